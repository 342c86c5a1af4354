/*
 * Connects WizardP12OpenPasswordFragment to its inflated layout. The constructor looks up the
 * password field, the path field and the scroll view, and wires the confirm button to openP12;
 * unbind reverses all of it. The button reference is kept only so unbind can remove its listener.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;

public class WizardP12OpenPasswordFragment_ViewBinding implements Unbinder {
	private WizardP12OpenPasswordFragment target;

	private View view7f0900cf;

	public WizardP12OpenPasswordFragment_ViewBinding(final WizardP12OpenPasswordFragment target, View source) {
		this.target = target;

		View view;
		// Required lookups throw if the id is missing or the view has another type, so a wrong
		// layout fails at binding time rather than later.
		target.mP12PasswordPhoenixEditTextView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_authentication_p12_open_password_edittext_password, "field 'mP12PasswordPhoenixEditTextView'", PhoenixEditTextView.class);
		target.m12PathPhoenixEditTextView = Utils.findRequiredViewAsType(source, R.id.ph_fragment_authentication_p12_open_password_edittext_path, "field 'm12PathPhoenixEditTextView'", PhoenixEditTextView.class);
		// The optional lookup returns null instead of throwing when the view is absent.
		target.mScrollView = Utils.findOptionalViewAsType(source, R.id.ph_fragment_authentication_p12_open_password_scrollView, "field 'mScrollView'", ScrollView.class);
		view = Utils.findRequiredView(source, R.id.ph_fragment_authentication_p12_open_password_button_confirm, "method 'openP12'");
		view7f0900cf = view;
		// This listener ignores further taps until the re-enable it posts on the main thread runs,
		// which limits repeated openP12 calls from rapid double taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.openP12();
			}
		});
	}

	@Override
	public void unbind() {
		WizardP12OpenPasswordFragment target = this.target;
		// A second unbind throws, because the first call cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mP12PasswordPhoenixEditTextView = null;
		target.m12PathPhoenixEditTextView = null;
		target.mScrollView = null;

		// Removing the listener drops the anonymous class's reference to the fragment.
		view7f0900cf.setOnClickListener(null);
		view7f0900cf = null;
	}
}
