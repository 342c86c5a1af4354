/*
 * Shows the recipients already chosen for encryption, backed by a SortedList of
 * SelectedCoworkerViewModel whose callback holds a reference to this adapter. Rows report
 * withdraw, permission-change and validity-status actions through
 * SelectedRecipientViewHolder.Listener, and each is relayed unchanged to the owner's Listener. The
 * owner changes the contents through addOrUpdate, remove and clear. Most methods are bracketed by
 * traceIn/traceOut on the shared TracesComponent.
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
import eu.valnobex.presentation.ui.view.holder.SelectedRecipientViewHolder;
import eu.valnobex.presentation.ui.view.model.SelectedCoworkerViewModel;

import java.util.Objects;

public class EncryptSelectedRecipientListAdapter extends RecyclerView.Adapter<SelectedRecipientViewHolder> implements SelectedRecipientViewHolder.Listener {

    private final Context mContext;
    /**
     * Order and duplicate detection come from the callback given in the constructor.
     */
    private final SortedList<SelectedCoworkerViewModel> mSelectedCoworkerSortedList;

    private final TracesComponent mTracesComponent;
    private final Listener mListener;

    public EncryptSelectedRecipientListAdapter(Context context, TracesComponent tracesComponent, Listener listener) {
        super();
        mContext = context;
        mSelectedCoworkerSortedList = new SortedList<>(SelectedCoworkerViewModel.class, new CoworkerViewModelSortedListAdapterCallback<>(this));
        mTracesComponent = tracesComponent;
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedRecipientViewHolder holder, int position) {
        mTracesComponent.traceIn();
        holder.updateView(mSelectedCoworkerSortedList.get(position));
        mTracesComponent.traceOut();
    }

    @NonNull
    @Override
    public SelectedRecipientViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        mTracesComponent.traceIn();

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflates the same row layout as the candidate list; SelectedRecipientViewHolder gives it
        // the selected-recipient behaviour.
        final View recipientView = inflater.inflate(R.layout.view_recipient_encrypt, parent, false);
        final SelectedRecipientViewHolder recipientViewHolder = new SelectedRecipientViewHolder(recipientView, this, mTracesComponent, context());

        mTracesComponent.traceOut();

        return recipientViewHolder;
    }

    @Override
    public int getItemCount() {
        mTracesComponent.traceIn();
        int itemCount = mSelectedCoworkerSortedList.size();
        mTracesComponent.traceOut("itemCount: %d", itemCount);
        return itemCount;
    }

    @Override
    public void onWithdrawFromSelection(SelectedCoworkerViewModel selectedCandidate) {
        mTracesComponent.traceIn();
        mListener.onWithdrawSelected(selectedCandidate);
        mTracesComponent.traceOut();
    }

    /**
     * The boolean is the new state of the share-decryption-keys permission chosen in the row,
     * passed straight through.
     */
    @Override
    public void onChangePermission(SelectedCoworkerViewModel selectedCandidate, boolean shareDecryptionKeysPermission) {
        mTracesComponent.traceIn();
        mListener.onChangeSelectedPermission(selectedCandidate, shareDecryptionKeysPermission);
        mTracesComponent.traceOut();
    }

    @Override
    public void onQueryValidityStatus(SelectedCoworkerViewModel selectedCoworkerViewModel) {
        mTracesComponent.traceIn();
        mListener.onQuerySelectedValidityStatus(selectedCoworkerViewModel);
        mTracesComponent.traceOut();
    }

    private Context context() {
        return mContext;
    }

    public void addOrUpdate(SelectedCoworkerViewModel selectedCoworker) {

        mTracesComponent.traceIn();

        // A null argument throws NullPointerException here before the list is touched. Otherwise
        // an item already present (index other than NO_POSITION) is replaced at its index, and a
        // new one is inserted at its sorted place.
        int index = mSelectedCoworkerSortedList.indexOf(Objects.requireNonNull(selectedCoworker));

        if (index == RecyclerView.NO_POSITION) {
            mSelectedCoworkerSortedList.add(selectedCoworker);
        } else {
            mSelectedCoworkerSortedList.updateItemAt(index, selectedCoworker);
        }

        mTracesComponent.traceOut();
    }

    public void remove(SelectedCoworkerViewModel selectedCoworker) {

        mTracesComponent.traceIn();

        // Null is rejected the same way; removing an item that is not in the list leaves the list
        // unchanged.
        mSelectedCoworkerSortedList.remove(Objects.requireNonNull(selectedCoworker));

        mTracesComponent.traceOut();
    }

    /**
     * Ids equal positions, so they shift whenever an earlier item is added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void clear() {
        mTracesComponent.traceIn();
        // SortedList.clear reports the removal as one range, so no batching is needed here.
        mSelectedCoworkerSortedList.clear();
        mTracesComponent.traceOut();
    }

    /**
     * Implemented by the owner to act on the row actions relayed above.
     */
    public interface Listener {
        void onWithdrawSelected(SelectedCoworkerViewModel coworker);
        void onChangeSelectedPermission(SelectedCoworkerViewModel coworker, boolean shareDecryptionKeysPermission);
        void onQuerySelectedValidityStatus(SelectedCoworkerViewModel coworker);
    }
}
