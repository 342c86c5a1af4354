/*
 * Attaches WizardP12SelectionFragment's two click handlers to the buttons in its layout, and
 * detaches them in unbind. Both buttons are required views, so the constructor throws if the
 * layout lacks either id.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.valnobex.phoenix.R;

public class WizardP12SelectionFragment_ViewBinding implements Unbinder {
	private WizardP12SelectionFragment target;

	/**
	 * These are kept only so unbind can remove the listeners.
	 */
	private View view7f0900d4;
	private View view7f0900d5;

	public WizardP12SelectionFragment_ViewBinding(final WizardP12SelectionFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.ph_fragment_authentication_p12_selection_button_net, "method 'launchP12NetAuthentication'");
		view7f0900d4 = view;
		// This listener suppresses a further tap until its posted re-enable runs, so a quick
		// double tap launches the flow once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.launchP12NetAuthentication();
			}
		});
		view = Utils.findRequiredView(source, R.id.ph_fragment_authentication_p12_selection_button_path, "method 'launchP12PathAuthentication'");
		view7f0900d5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.launchP12PathAuthentication();
			}
		});
	}

	@Override
	public void unbind() {
		WizardP12SelectionFragment target = this.target;
		// Calling unbind twice throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the listeners releases the anonymous classes' references to the fragment.
		view7f0900d4.setOnClickListener(null);
		view7f0900d4 = null;
		view7f0900d5.setOnClickListener(null);
		view7f0900d5 = null;
	}
}
