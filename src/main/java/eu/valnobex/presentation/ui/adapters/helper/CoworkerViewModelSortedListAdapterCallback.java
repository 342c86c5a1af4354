/*
 * SortedList callback that keeps coworker view models ordered by display name, ignoring case. It
 * also tells the list when two entries denote the same coworker and whether a row needs rebinding.
 */
package eu.valnobex.presentation.ui.adapters.helper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import eu.valnobex.presentation.ui.view.model.CoworkerViewModel;

/**
 * SortedListAdapterCallback handling a {@link CoworkerViewModel} class
 *
 * @param <CoworkerType> Type of coworker, that is, a subclass of {@link CoworkerViewModel}
 */
public class CoworkerViewModelSortedListAdapterCallback<CoworkerType extends CoworkerViewModel>
        extends SortedListAdapterCallback<CoworkerType> {

    public CoworkerViewModelSortedListAdapterCallback(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter) {
        super(adapter);
    }

    @Override
    public int compare(CoworkerType newItem, CoworkerType existingItem) {
        // Case-insensitive ordering, so "anna" and "Anna" compare as equal positions and "Bob"
        // sorts after "anna".
        return newItem.getDisplayName().compareToIgnoreCase(existingItem.getDisplayName());
    }

    @Override
    public boolean areContentsTheSame(CoworkerType newItem, CoworkerType existingItem) {
        // Only when all six displayed fields match, including the selection flag, does SortedList
        // skip the change notification and the rebind.
        return newItem.getInitials().equals(existingItem.getInitials())
                && newItem.getDisplayName().equals(existingItem.getDisplayName())
                && newItem.getEmail().equals(existingItem.getEmail())
                && newItem.getCertificateState().equals(existingItem.getCertificateState())
                && newItem.getCertificateStatusMessage().equals(existingItem.getCertificateStatusMessage())
                && newItem.isSelected() == existingItem.isSelected();
    }

    @Override
    public boolean areItemsTheSame(CoworkerType newItem, CoworkerType existingItem) {
        // Identity is the lowercased display name. An incoming "ANNA" therefore replaces an
        // existing "Anna" entry instead of being added beside it.
        return newItem.getDisplayName().toLowerCase().equals(existingItem.getDisplayName().toLowerCase());
    }
}
