/*
 * Connects the views in an EncryptRecipientsSelectionFragment's layout to its fields and sends
 * clicks on the next button to launchEncryptValidationFragment. The constructor looks up each id
 * under the given root view and casts it to the field's type. unbind reverses this: it nulls every
 * bound field, removes the click listener and drops the target, so it can run only once.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class EncryptRecipientsSelectionFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private EncryptRecipientsSelectionFragment target;

  /**
   * Keeps the next button so that unbind can detach its click listener.
   */
  private View view7f0900e9;

  public EncryptRecipientsSelectionFragment_ViewBinding(
      final EncryptRecipientsSelectionFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception that is raised if the id is missing from the
    // layout or the view has another type.
    target.recyclerViewAll =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_recyclerview_all,
            "field 'recyclerViewAll'",
            RecyclerView.class);
    target.recyclerViewSelected =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_recyclerview_selected,
            "field 'recyclerViewSelected'",
            RecyclerView.class);
    target.linearLayoutSelected =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_layout_selected,
            "field 'linearLayoutSelected'",
            LinearLayout.class);
    target.mSearchView =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_searchview,
            "field 'mSearchView'",
            SearchView.class);
    target.linearLayoutTop =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_layout_top,
            "field 'linearLayoutTop'",
            LinearLayout.class);
    target.nestedScrollView =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_nestedscrollview,
            "field 'nestedScrollView'",
            NestedScrollView.class);
    // One lookup serves both the buttonNext field and the click handler, so the view is found once
    // and then cast.
    view =
        Utils.findRequiredView(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_next,
            "field 'buttonNext' and method 'launchEncryptValidationFragment'");
    target.buttonNext = Utils.castView(view, R.id.ph_fragment_encrypt_recipient_selection_next, "field 'buttonNext'", Button.class);
    view7f0900e9 = view;
    // The debouncing listener drops clicks that arrive too close to the previous one before the
    // fragment's handler is called.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.launchEncryptValidationFragment();
          }
        });
    target.toolbar =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_recipient_selection_toolbar,
            "field 'toolbar'",
            Toolbar.class);
  }

  @Override
  public void unbind() {
    EncryptRecipientsSelectionFragment target = this.target;
    // Fails fast if this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewAll = null;
    target.recyclerViewSelected = null;
    target.linearLayoutSelected = null;
    target.mSearchView = null;
    target.linearLayoutTop = null;
    target.nestedScrollView = null;
    target.buttonNext = null;
    target.toolbar = null;

    // Removing the listener stops the button from keeping a reference to the fragment through the
    // anonymous listener after unbind.
    view7f0900e9.setOnClickListener(null);
    view7f0900e9 = null;
  }
}
