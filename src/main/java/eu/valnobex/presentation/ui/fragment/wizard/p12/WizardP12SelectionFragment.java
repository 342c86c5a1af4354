/*
 * Lets the user choose between two ways of supplying a P12 file, forwarding the account email and
 * password received as arguments. onCreate copies those two arguments into fields, and
 * onCreateView inflates the layout and injects the presenter and the traces component. Each of the
 * two buttons calls the presenter's launchAuthenticationP12 with a different boolean flag.
 * onSaveInstanceState writes the same two values back under the argument keys.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12SelectionPresenter;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.p12.WizardP12SelectionView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class WizardP12SelectionFragment extends BaseFragment implements WizardP12SelectionView {
	//region ATTRIBUTES
	public static final String TAG = WizardP12SelectionFragment.class.getSimpleName();

	/**
	 * These keys use the same scheme as the open-password step but are built from this class name,
	 * so the two fragments' keys differ.
	 */
	private static final String TYPE_ACCOUNT_EMAIL    = WizardP12SelectionFragment.class.getName() + ".TYPE_ACCOUNT_EMAIL";
	private static final String TYPE_ACCOUNT_PASSWORD = WizardP12SelectionFragment.class.getName() + ".TYPE_ACCOUNT_PASSWORD";

	@Inject
	WizardP12SelectionPresenter	mWizardP12SelectionPresenter;

	@Inject
	TracesComponent mTracesComponent;

	/**
	 * These are null when the fragment has no arguments, and are passed on unchanged to the
	 * presenter.
	 */
	private String mAccountEmail 	  = null;
	private String mAccountPassword	  = null;
	//endregion

	//region CONSTRUCTOR

	public static WizardP12SelectionFragment newInstance(String accountEmail, String accountPassword) {
		WizardP12SelectionFragment fragment = new WizardP12SelectionFragment();

		Bundle args = new Bundle();
		args.putString(TYPE_ACCOUNT_EMAIL, accountEmail);
		args.putString(TYPE_ACCOUNT_PASSWORD, accountPassword);
		fragment.setArguments(args);

		return fragment;
	}
	//endregion

	//region LIFECYCLE
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle extras = getArguments();

		if (extras != null) {
			mAccountEmail = extras.getString(TYPE_ACCOUNT_EMAIL);
			mAccountPassword = extras.getString(TYPE_ACCOUNT_PASSWORD);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The traces component is injected only in onCreateView, so state can be saved before it
		// exists; the null checks make tracing optional here.
		if (mTracesComponent != null) {
			mTracesComponent.traceIn();
		}
		super.onSaveInstanceState(outState);

		// The argument keys are reused, so the saved bundle holds the values under the same names
		// as the arguments bundle.
		outState.putString(TYPE_ACCOUNT_EMAIL, mAccountEmail);
		outState.putString(TYPE_ACCOUNT_PASSWORD, mAccountPassword);
		if (mTracesComponent != null) {
			mTracesComponent.traceOut();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_wizard_p12_selection, container, false);

		ButterKnife.bind(this, view);
		// Injection happens here rather than in onCreate, so the click handlers below depend on
		// the view having been created first.
		Utility.retrieveActivityComponent(this).inject(this);

		return view;
	}
	//endregion

	//region CLICKS
	@OnClick(R.id.ph_fragment_authentication_p12_selection_button_net)
	void launchP12NetAuthentication() {
		mTracesComponent.traceIn();
		// The net button passes false, and the path button below passes true, with otherwise
		// identical arguments.
		mWizardP12SelectionPresenter.launchAuthenticationP12(false, mAccountEmail, mAccountPassword);
		mTracesComponent.traceOut();
	}

	@OnClick(R.id.ph_fragment_authentication_p12_selection_button_path)
	void launchP12PathAuthentication() {
		mTracesComponent.traceIn();
		mWizardP12SelectionPresenter.launchAuthenticationP12(true, mAccountEmail, mAccountPassword);
		mTracesComponent.traceOut();
	}
	//endregion
}
