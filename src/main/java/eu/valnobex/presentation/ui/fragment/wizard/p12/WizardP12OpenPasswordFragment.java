/*
 * Screen step that asks for the password of a P12 file whose path, together with an account email
 * and password, arrives in the fragment arguments. onCreate copies the three arguments into
 * fields. onCreateView binds the views, injects dependencies and hands the fragment to the
 * presenter as its view, and onStart and onStop start and stop that presenter. A tap on the
 * confirm button and Enter or Done on the password field both reach openP12, which passes the
 * three stored values plus the typed password to the presenter. The presenter calls back through
 * showProgressDialog and scrollToBottom.
 */
package eu.valnobex.presentation.ui.fragment.wizard.p12;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12OpenPasswordPresenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.p12.WizardP12OpenPasswordView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class WizardP12OpenPasswordFragment extends BaseFragment implements WizardP12OpenPasswordView, TextView.OnEditorActionListener {
	//region ATTRIBUTES
	public static final String TAG = WizardP12OpenPasswordFragment.class.getSimpleName();

	/**
	 * Keys are prefixed with the full class name so they stay distinct from keys built the same
	 * way by other classes sharing a bundle.
	 */
	private static final String TYPE_ACCOUNT_EMAIL     = WizardP12OpenPasswordFragment.class.getName() + ".TYPE_ACCOUNT_EMAIL";
	private static final String TYPE_ACCOUNT_PASSWORD  = WizardP12OpenPasswordFragment.class.getName() + ".TYPE_ACCOUNT_PASSWORD";
	private static final String TYPE_FILEPATH		   = WizardP12OpenPasswordFragment.class.getName() + ".TYPE_FILEPATH";

	@Inject
	WizardP12OpenPasswordPresenter mWizardP12OpenPasswordPresenter;

	@BindView(R.id.ph_fragment_authentication_p12_open_password_edittext_password)
	PhoenixEditTextView mP12PasswordPhoenixEditTextView;

	/**
	 * The path field only displays the path as a hint; openP12 sends mP12FilePath, never this
	 * field's text.
	 */
	@BindView(R.id.ph_fragment_authentication_p12_open_password_edittext_path)
	PhoenixEditTextView m12PathPhoenixEditTextView;

	/**
	 * Bound as optional, so it can be null when the layout has no view with this id;
	 * scrollToBottom checks for that.
	 */
	@BindView(R.id.ph_fragment_authentication_p12_open_password_scrollView)
	ScrollView mScrollView;

	@Inject
	DialogComponent mDialogComponent;

	@Inject
	TracesComponent mTracesComponent;

	/**
	 * These stay null when the fragment has no arguments, and are then passed to the presenter as
	 * null.
	 */
	private String mP12FilePath = null;
	private String mAccountEmail = null;
	private String mAccountPassword = null;
	//endregion

	//region CONSTRUCTOR

	public static WizardP12OpenPasswordFragment newInstance(String p12Filepath, String accountEmail, String accountPassword) {
		WizardP12OpenPasswordFragment fragment = new WizardP12OpenPasswordFragment();

		Bundle args = new Bundle();
		args.putString(TYPE_FILEPATH, p12Filepath);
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

		Bundle args = getArguments();

		if (args != null) {
			mP12FilePath = args.getString(TYPE_FILEPATH);
			mAccountEmail = args.getString(TYPE_ACCOUNT_EMAIL);
			mAccountPassword = args.getString(TYPE_ACCOUNT_PASSWORD);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_wizard_p12_open_password, container, false);

		ButterKnife.bind(this, view);
		// Injection must come before the next line, because the presenter field is filled only by
		// this call.
		Utility.retrieveActivityComponent(this).inject(this);

		mWizardP12OpenPasswordPresenter.setAuthenticationP12OpenPasswordView(this);

		m12PathPhoenixEditTextView.setEllipsizeStart();
		m12PathPhoenixEditTextView.setHint(mP12FilePath);

		// Routes keyboard actions from the password field to onEditorAction, so confirming from
		// the keyboard behaves like the button.
		mP12PasswordPhoenixEditTextView.setOnEditorActionListener(this);

		return view;
	}

	@Override
	public void onStart() {
		super.onStart();

		// The presenter's lifetime follows the fragment's visible lifetime: it is started here and
		// stopped in onStop.
		mWizardP12OpenPasswordPresenter.start();
	}

	@Override
	public void onStop() {
		super.onStop();

		mWizardP12OpenPasswordPresenter.stop();
	}
	//endregion

	//region VIEW METHODS
	@Override
	public ProgressDialog showProgressDialog() {
		mTracesComponent.traceIn();
		// The dialog is shown and then returned, so dismissing it is left to the caller; the
		// fragment keeps no reference to it.
		ProgressDialog progressDialog = mDialogComponent.makeProgressDialog();
		progressDialog.show();
		mTracesComponent.traceOut();

		return progressDialog;
	}

	@Override
	public void scrollToBottom() {
		if (mScrollView != null) {
			// post queues the scroll on the view's message queue, so it runs after pending layout
			// and getBottom reflects the laid-out size.
			mScrollView.post(() -> mScrollView.smoothScrollTo(0, mScrollView.getBottom()));
		}
	}
	//endregion

	//region TEXTVIEW
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Accepts either a hardware Enter key or the IME Done action, and returns true for both so
		// the event counts as consumed.
		if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
			// A hardware Enter delivers both ACTION_DOWN and ACTION_UP. Acting only on down, or
			// when the IME sends no event, opens the file once per press: Enter down calls
			// openP12, and Enter up just returns true.
			if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
				openP12();
			}
			return true;
		}

		return false;
	}
	//endregion

	//region CLICKS
	@OnClick(R.id.ph_fragment_authentication_p12_open_password_button_confirm)
	void openP12() {
		// The password is read when this runs; the other three values are the arguments captured
		// in onCreate.
		mWizardP12OpenPasswordPresenter.openP12(mAccountEmail, mAccountPassword, mP12FilePath,
												mP12PasswordPhoenixEditTextView.getText());
	}
	//endregion
}
