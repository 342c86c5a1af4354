/*
 * Binds RecipientListFragment's recycler view to the view with the matching id in the inflated
 * layout, and clears the field in unbind. The constructor fails if the view is missing or has
 * another type, and unbind drops the target, so calling it again throws.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import eu.valnobex.phoenix.R;

public class RecipientListFragment_ViewBinding implements Unbinder {
    private RecipientListFragment target;

    @UiThread
    public RecipientListFragment_ViewBinding(RecipientListFragment target, View source) {
        this.target = target;

        target.mRecipientSuperRecyclerView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_recipient_list_recipient_list, "field 'mRecipientSuperRecyclerView'", SuperRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecipientListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a later unbind hits the check above.
        this.target = null;

        target.mRecipientSuperRecyclerView = null;
    }
}
