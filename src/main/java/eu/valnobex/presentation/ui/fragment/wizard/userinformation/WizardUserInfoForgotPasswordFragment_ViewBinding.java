/*
 * Connects the fragment's two view fields to views in the inflated layout and routes
 * confirm-button clicks to handleClickForgotPasswordValidateButton. The constructor finds both
 * views by id and fails if either is missing or has the wrong type. It keeps the button so that
 * unbind can detach its click listener. unbind clears the fields and the listener, and a second
 * call throws.
 */
package eu.valnobex.presentation.ui.fragment.wizard.userinformation;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;

public class WizardUserInfoForgotPasswordFragment_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind, and a null value here is how a repeated unbind is detected.
	 */
	private WizardUserInfoForgotPasswordFragment target;

	private View view2131296539;

	public WizardUserInfoForgotPasswordFragment_ViewBinding(
			final WizardUserInfoForgotPasswordFragment target, View source) {
		this.target = target;

		View view;
		target.forgotPasswordEditTextMail = Utils.findRequiredViewAsType(source,
				R.id.ph_fragment_forgot_password_edit_text_email, "field 'forgotPasswordEditTextMail'",
				PhoenixEditTextView.class);
		// The button is found once and kept in a field so that unbind can later remove its
		// listener.
		view = Utils.findRequiredView(source, R.id.ph_fragment_forgot_password_button_confirm,
				"field 'forgotPasswordButtonConfirm' and method 'handleClickForgotPasswordValidateButton'");
		target.forgotPasswordButtonConfirm = Utils.castView(view,
				R.id.ph_fragment_forgot_password_button_confirm, "field 'forgotPasswordButtonConfirm'",
				Button.class);
		view2131296539 = view;
		// DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap reaches
		// the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.handleClickForgotPasswordValidateButton();
			}
		});
	}

	@Override
	public void unbind() {
		WizardUserInfoForgotPasswordFragment target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so any later call fails the check above.
		this.target = null;

		target.forgotPasswordEditTextMail = null;
		target.forgotPasswordButtonConfirm = null;

		view2131296539.setOnClickListener(null);
		view2131296539 = null;
	}
}
