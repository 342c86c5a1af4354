/*
 * Wires a P12PasswordDialogFragment's view fields to its layout and its two buttons to fragment
 * methods, and undoes that wiring on unbind. The constructor looks up each view by id in the given
 * source view and stores it into the fragment. It also keeps the two clickable views in their own
 * fields so unbind can detach their listeners later. unbind may run only once: it clears the
 * target reference first, so a second call throws.
 */
package eu.valnobex.presentation.ui.fragment.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.view.HeaderView;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;

public class P12PasswordDialogFragment_ViewBinding implements Unbinder {
  private P12PasswordDialogFragment target;

  private View view2131296291;

  private View view2131296404;

  public P12PasswordDialogFragment_ViewBinding(final P12PasswordDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source. The quoted string names the field,
    // and the method where there is one, in that error message.
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.ph_fragment_dialog_p12_password_edittext_password, "field 'mPasswordEditText'", PhoenixEditTextView.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_dialog_p12_password_button_confirm, "field 'mValidatePasswordButton' and method 'validatePassword'");
    target.mValidatePasswordButton = Utils.castView(view, R.id.ph_fragment_dialog_p12_password_button_confirm, "field 'mValidatePasswordButton'", Button.class);
    // Kept so unbind can remove the click listener from this exact view.
    view2131296291 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not run validatePassword twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validatePassword();
      }
    });
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mMainLinearLayout = Utils.findRequiredViewAsType(source, R.id.ph_fragment_dialog_p12_password_main_layout, "field 'mMainLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ph_fragment_dialog_p12_password_button_cancel, "field 'buttonCancel' and method 'cancel'");
    target.buttonCancel = Utils.castView(view, R.id.ph_fragment_dialog_p12_password_button_cancel, "field 'buttonCancel'", Button.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.headerView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_dialog_p12_password_header, "field 'headerView'", HeaderView.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.fragment_dialog_p12_password_edit_email, "field 'mEmailEditText'", PhoenixEditTextView.class);
  }

  @Override
  public void unbind() {
    P12PasswordDialogFragment target = this.target;
    // Nulling target before the fields are cleared means any later unbind call reaches this check
    // and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditText = null;
    target.mValidatePasswordButton = null;
    target.mCoordinatorLayout = null;
    target.mMainLinearLayout = null;
    target.buttonCancel = null;
    target.headerView = null;
    target.mEmailEditText = null;

    // The listeners are removed because the anonymous classes hold the fragment; leaving them
    // would keep it reachable from the views.
    view2131296291.setOnClickListener(null);
    view2131296291 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
  }
}
