/*
 * Connects a WizardUserInfoLoginFragment to the views of its layout: the constructor finds two
 * PhoenixEditTextView fields and two buttons inside the source view, stores them on the fragment,
 * and sends each button's clicks to the fragment's matching handler. unbind undoes this by
 * clearing the fragment's fields and detaching both listeners, and it may run only once after the
 * constructor.
 */
package eu.valnobex.presentation.ui.fragment.wizard.userinformation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;

public class WizardUserInfoLoginFragment_ViewBinding implements Unbinder {
  private WizardUserInfoLoginFragment target;

  /**
   * Kept apart from the fragment's Button field so unbind can still remove the listener after that
   * field is nulled.
   */
  private View signInButtonView;

  private View signUpButtonView;

  public WizardUserInfoLoginFragment_ViewBinding(final WizardUserInfoLoginFragment target,
      View source) {
    this.target = target;

    target.mEditEmail = Utils.findRequiredViewAsType(source, R.id.fragment_wizard_user_info_login_edit_email, "field 'mEditEmail'", PhoenixEditTextView.class);
    target.mEditPassword = Utils.findRequiredViewAsType(source, R.id.fragment_wizard_user_info_login_edit_password, "field 'mEditPassword'", PhoenixEditTextView.class);
    View view;
    // A required lookup, so a layout without this id fails here instead of leaving a null field;
    // the same View serves as both the field and the click target.
    view = Utils.findRequiredView(source, R.id.ph_fragment_login_button_signin, "field 'signInButton' and method 'handleClickSignInButton'");
    target.signInButton = Utils.castView(view, R.id.ph_fragment_login_button_signin, "field 'signInButton'", Button.class);
    signInButtonView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap reaches
    // handleClickSignInButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickSignInButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.ph_fragment_login_button_signup, "field 'signUpButton' and method 'handleClickSignUpButton'");
    target.signUpButton = Utils.castView(view, R.id.ph_fragment_login_button_signup, "field 'signUpButton'", Button.class);
    signUpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClickSignUpButton();
      }
    });
  }

  @Override
  public void unbind() {
    WizardUserInfoLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditEmail = null;
    target.mEditPassword = null;
    target.signInButton = null;
    target.signUpButton = null;

    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    signUpButtonView.setOnClickListener(null);
    signUpButtonView = null;
  }
}
