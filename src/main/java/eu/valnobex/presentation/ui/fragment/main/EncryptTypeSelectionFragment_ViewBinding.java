/*
 * Connects five views of an EncryptTypeSelectionFragment's layout to its fields and sends taps on
 * the share and self-encrypt buttons to the fragment's matching handlers. The constructor looks up
 * each id under the given root view. unbind nulls the fields, detaches both click listeners and
 * drops the target, so it can run only once.
 */
package eu.valnobex.presentation.ui.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class EncryptTypeSelectionFragment_ViewBinding implements Unbinder {
  private EncryptTypeSelectionFragment target;

  /**
   * Holds the share button and, below, the self-encrypt button, so unbind can remove their
   * listeners. The fragment has no field for either button.
   */
  private View view7f0900ef;

  private View view7f0900ee;

  public EncryptTypeSelectionFragment_ViewBinding(
      final EncryptTypeSelectionFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description goes into the exception that is raised if the id is missing or the
    // view has another type.
    target.mimeTypeIcon =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_type_selection_icon_mime_type,
            "field 'mimeTypeIcon'",
            ImageView.class);
    target.relativeLayoutTop =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_type_selection_relative_layout_top,
            "field 'relativeLayoutTop'",
            RelativeLayout.class);
    target.textViewCreationDate =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_type_selection_text_view_creation_date,
            "field 'textViewCreationDate'",
            TextView.class);
    target.textViewFileName =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_type_selection_text_view_file_name,
            "field 'textViewFileName'",
            TextView.class);
    target.toolbar =
        Utils.findRequiredViewAsType(
            source,
            R.id.ph_fragment_encrypt_type_selection_toolbar,
            "field 'toolbar'",
            Toolbar.class);
    // Found without a cast because the button is used only for its click listener.
    view =
        Utils.findRequiredView(
            source,
            R.id.ph_fragment_encrypt_type_selection_button_to_share,
            "method 'openEncryptRecipientSelectionFragment'");
    view7f0900ef = view;
    // This debouncing sits on top of the fragment's own 500 ms gate. A click must pass both checks
    // to reach the presenter.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.openEncryptRecipientSelectionFragment();
          }
        });
    view =
        Utils.findRequiredView(
            source,
            R.id.ph_fragment_encrypt_type_selection_button_for_me,
            "method 'openEncryptValidationFragment'");
    view7f0900ee = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.openEncryptValidationFragment();
          }
        });
  }

  @Override
  public void unbind() {
    EncryptTypeSelectionFragment target = this.target;
    // Fails fast if this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mimeTypeIcon = null;
    target.relativeLayoutTop = null;
    target.textViewCreationDate = null;
    target.textViewFileName = null;
    target.toolbar = null;

    // Detaching the listeners stops the buttons from keeping a reference to the fragment after
    // unbind.
    view7f0900ef.setOnClickListener(null);
    view7f0900ef = null;
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
