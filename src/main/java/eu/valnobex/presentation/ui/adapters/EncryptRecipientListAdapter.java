/*
 * Shows candidate recipients for encryption in a RecyclerView, backed by a SortedList whose
 * callback receives this adapter. Each row's view holder reports taps through the
 * EncryptRecipientViewHolder.Listener methods here, which relay them to the owner's Listener as
 * select or validity-status requests. Callers change the contents only through addOrUpdate,
 * remove, replaceAll and clear. Every method except context() is wrapped in traceIn/traceOut calls
 * on the shared TracesComponent.
 */
package eu.valnobex.presentation.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.ui.adapters.helper.CoworkerViewModelSortedListAdapterCallback;
import eu.valnobex.presentation.ui.view.holder.EncryptRecipientViewHolder;
import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;

import java.util.Collection;

public class EncryptRecipientListAdapter extends RecyclerView.Adapter<EncryptRecipientViewHolder> implements EncryptRecipientViewHolder.Listener {

    private final Context mContext;
    /**
     * Item order and identity are decided by the callback passed in the constructor, not by
     * insertion order.
     */
    private final SortedList<CoworkerViewModel> mCoworkerSortedList;

    private final TracesComponent mTracesComponent;
    private final Listener mListener;

    public EncryptRecipientListAdapter(Context context, TracesComponent tracesComponent, Listener listener) {
        super();
        mContext = context;
        // The callback receives this adapter, and this class issues no notify calls itself, so any
        // RecyclerView notifications for list changes come from the callback.
        mCoworkerSortedList = new SortedList<>(CoworkerViewModel.class, new CoworkerViewModelSortedListAdapterCallback<>(this));
        mTracesComponent = tracesComponent;
        mListener = listener;
    }

    @NonNull
    @Override
    public EncryptRecipientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mTracesComponent.traceIn();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View recipientView = inflater.inflate(R.layout.view_recipient_encrypt, parent, false);
        final EncryptRecipientViewHolder recipientViewHolder = new EncryptRecipientViewHolder(recipientView, this, mTracesComponent, context());
        mTracesComponent.traceOut();
        return recipientViewHolder;
    }

    @Override
    public void onQueryValidityStatus(CoworkerViewModel candidate) {
        mTracesComponent.traceIn();
        mListener.onQueryCandidateValidityStatus(candidate);
        mTracesComponent.traceOut();
    }

    @Override
    public void onAddToSelection(CoworkerViewModel candidate) {
        mTracesComponent.traceIn();
        mListener.onSelectCandidate(candidate);
        mTracesComponent.traceOut();
    }

    @Override
    public void onBindViewHolder(@NonNull EncryptRecipientViewHolder holder, int position) {
        mTracesComponent.traceIn();
        holder.updateView(mCoworkerSortedList.get(position));
        mTracesComponent.traceOut();
    }

    @Override
    public int getItemCount() {
        mTracesComponent.traceIn();
        int itemCount = mCoworkerSortedList.size();
        mTracesComponent.traceOut("itemCount: %d", itemCount);
        return itemCount;
    }

    /**
     * Ids are the row position, so an item's id changes when entries before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {

        mTracesComponent.traceIn();
        mTracesComponent.traceOut();
        return position;
    }

    private Context context() {
        return mContext;
    }

    public void addOrUpdate(CoworkerViewModel viewModel) {

        mTracesComponent.traceIn();

        // indexOf finds the item through the callback's comparison. NO_POSITION (-1) means the
        // item is absent and it is added; otherwise the entry at that index is replaced in place.
        int index = mCoworkerSortedList.indexOf(viewModel);

        if (index == RecyclerView.NO_POSITION) {
            mCoworkerSortedList.add(viewModel);
        } else {
            mCoworkerSortedList.updateItemAt(index, viewModel);
        }

        mTracesComponent.traceOut();
    }

    public void remove(CoworkerViewModel viewModel) {

        mTracesComponent.traceIn();

        mCoworkerSortedList.remove(viewModel);

        mTracesComponent.traceOut();
    }

    public void replaceAll(Collection<CoworkerViewModel> viewModels) {

        mTracesComponent.traceIn();

        // Batching merges the many per-item callbacks of replaceAll into grouped notifications,
        // which are dispatched at endBatchedUpdates.
        mCoworkerSortedList.beginBatchedUpdates();
        mCoworkerSortedList.replaceAll(viewModels);
        mCoworkerSortedList.endBatchedUpdates();

        mTracesComponent.traceOut();
    }

    public void clear() {

        mTracesComponent.traceIn();

        mCoworkerSortedList.clear();

        mTracesComponent.traceOut();
    }

    /**
     * Implemented by the screen hosting the list, which receives the row actions forwarded above.
     */
    public interface Listener {
        void onSelectCandidate(CoworkerViewModel candidate);
        void onQueryCandidateValidityStatus(CoworkerViewModel candidate);
    }
}
