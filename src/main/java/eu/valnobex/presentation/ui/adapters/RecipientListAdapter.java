/*
 * RecyclerView adapter over an in-memory recipient list. Each row's email and phone actions are
 * forwarded to the hosting activity through its listener interface. A bulk load replaces the list
 * and sorts it by first name, while single additions are appended in arrival order.
 */
package eu.valnobex.presentation.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.model.Recipient;
import eu.valnobex.presentation.navigator.listener.RecipientListAdapterListener;
import eu.valnobex.presentation.ui.activity.FileActivity;
import eu.valnobex.presentation.ui.activity.MainActivity;
import eu.valnobex.presentation.ui.view.holder.RecipientViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapter to manage a recipient list
 */
public class RecipientListAdapter extends RecyclerView.Adapter<RecipientViewHolder> {

    /**
     * Stays null for any activity other than the two checked in the constructor, yet the holder
     * callbacks call it without a check.
     */
    private RecipientListAdapterListener recipientListAdapterListener;

    private final List<Recipient> mRecipientArrayList = new ArrayList<>();

    @Inject
    RecipientListAdapter(Activity activity) {
        // The cast assumes both activity classes implement RecipientListAdapterListener; otherwise
        // it throws ClassCastException.
        if (activity instanceof FileActivity || activity instanceof MainActivity) {
            recipientListAdapterListener = ((RecipientListAdapterListener) activity);
        }
    }

    @Override
    public RecipientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recipient, parent, false);
        return new RecipientViewHolder(v, new RecipientViewHolder.RecipientItemView() {

            @Override
            public void launchMailIntent(String email) {
                recipientListAdapterListener.requestEmailIntent(email);
            }

            @Override
            public void launchPhoneDialog(List<String> phoneNumberList) {
                recipientListAdapterListener.requestPhoneCallIntent(phoneNumberList);
            }
        });
    }

    @Override
    public void onBindViewHolder(RecipientViewHolder holder, int position) {
        // An out-of-range position makes the holder receive null rather than throwing.
        holder.setContent(getItemAtPosition(position));
    }

    @Override
    public int getItemCount() {
        return mRecipientArrayList.size();
    }

    /**
     * Get the Recipient associated to a given position
     *
     * @param position the position (integer)
     * @return the associated Recipient
     */
    private Recipient getItemAtPosition(int position) {
        // Bounds check against the current size. With 3 recipients, position 2 returns the third
        // one and position 3 returns null.
        if (mRecipientArrayList.size() > position) {
            return mRecipientArrayList.get(position);
        }
        return null;
    }

    /**
     * Add a recipient to the list
     *
     * @param recipient to add to the list
     */
    public void add(Recipient recipient) {
        // Appends at the end without sorting, so recipients added this way can break the
        // first-name order set by addAllAndClear.
        insert(recipient, mRecipientArrayList.size());
    }

    /**
     * Clear the list, sort and add all recipients to the list
     *
     * @param recipientArrayList list of recipient to add to the list
     */
    public void addAllAndClear(List<Recipient> recipientArrayList) {
        // An empty input list leaves the current contents and the display untouched instead of
        // clearing them.
        if (recipientArrayList.size() > 0) {
            // Removal is notified before the new items are added, so the view sees the old rows go
            // and the new rows arrive as two consistent steps.
            clear();
            mRecipientArrayList.addAll(recipientArrayList);
            // Sorting happens before the insert notification, so the reported range matches the
            // sorted order that will be bound.
            sortList();
            notifyItemRangeInserted(0, recipientArrayList.size());
        }
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so it follows the slot rather than the recipient and
        // changes when items shift.
        return position;
    }

    private void insert(Recipient recipient, int position) {
        mRecipientArrayList.add(position, recipient);
        notifyItemInserted(position);
    }

    private void clear() {
        // The count is captured before clearing because the removal notification needs the old
        // size.
        int size = mRecipientArrayList.size();
        mRecipientArrayList.clear();
        notifyItemRangeRemoved(0, size);
    }

    private void sortList() {
        // Compares first names ignoring case and treats a null name as an empty string. For
        // example, "bob", null and "Alice" sort to null, "Alice", "bob", and two nulls compare
        // equal.
        Collections.sort(mRecipientArrayList, (recipient1, recipient2) -> {
            if (recipient1.getFirstName() == null && recipient2.getFirstName() == null) {
                return 0;
            }
            if (recipient1.getFirstName() == null) {
                return "".compareToIgnoreCase(recipient2.getFirstName());
            }
            if (recipient2.getFirstName() == null) {
                return recipient1.getFirstName().compareToIgnoreCase("");
            }
            return recipient1.getFirstName().compareToIgnoreCase(recipient2.getFirstName());
        });
    }
}
