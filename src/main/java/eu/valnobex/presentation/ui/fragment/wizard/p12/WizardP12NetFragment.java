/*
 * Screen of the P12 wizard where the user enters a URL and confirms it, either with the button or
 * with the keyboard's enter/done action. The presenter then downloads the P12 with that URL and
 * the email and password the fragment was created with. The credentials travel in the argument
 * bundle from newInstance to onCreate. onCreateView binds the views, injects dependencies and
 * registers the fragment with the presenter; onStart and onStop start and stop the presenter, and
 * onDestroyView releases the view bindings.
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
import butterknife.Unbinder;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.p12.WizardP12NetPresenter;
import eu.valnobex.presentation.ui.dialog.Dialog;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.PhoenixEditTextView;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.p12.WizardP12NetView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class WizardP12NetFragment extends BaseFragment
        implements WizardP12NetView, TextView.OnEditorActionListener, Dialog.OnCancelListener {

    public static final String TAG = "WizardP12NetFragment";
    /**
     * Bundle keys are prefixed with the class name so they do not clash with other entries in the
     * same bundle.
     */
    private static final String TYPE_ACCOUNT_EMAIL = WizardP12NetFragment.class.getName() + ".TYPE_ACCOUNT_EMAIL";
    private static final String TYPE_ACCOUNT_PASSWORD = WizardP12NetFragment.class.getName() + ".TYPE_ACCOUNT_PASSWORD";

    @Inject
    WizardP12NetPresenter mWizardP12NetPresenter;

    @Inject
    DialogComponent mDialogComponent;

    @Inject
    TracesComponent mTracesComponent;

    @BindView(R.id.ph_fragment_authentication_p12_net_edittext_url)
    PhoenixEditTextView mP12PhoenixEditTextView;

    @BindView(R.id.ph_fragment_authentication_p12_net_scrollView)
    ScrollView mScrollView;

    /**
     * Credentials set in onCreate from the arguments and passed unchanged to downloadP12.
     */
    private String mAccountEmail;
    private String mAccountPassword;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound views.
     */
    private Unbinder mUnbinder;

    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    //region ::::::::::::::::::::::::::::::::::::: LIFECYCLE ::::::::::::::::::::::::::::::::::::::
    //::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    public static WizardP12NetFragment newInstance(String email, String password) {
        WizardP12NetFragment fragment = new WizardP12NetFragment();

        Bundle bundle = new Bundle();
        // The values go into the arguments instead of fields so they survive when the framework
        // recreates the fragment.
        bundle.putString(TYPE_ACCOUNT_EMAIL, email);
        bundle.putString(TYPE_ACCOUNT_PASSWORD, password);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments both credentials stay null and reach the presenter as null.
        if (bundle != null) {
            mAccountEmail = bundle.getString(TYPE_ACCOUNT_EMAIL);
            mAccountPassword = bundle.getString(TYPE_ACCOUNT_PASSWORD);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

        // Dependencies are injected only in onCreateView, so state can be saved before the tracing
        // component exists; hence the null checks.
        if (mTracesComponent != null) {
            mTracesComponent.traceIn();
        }

        super.onSaveInstanceState(bundle);

        bundle.putString(TYPE_ACCOUNT_EMAIL, mAccountEmail);
        bundle.putString(TYPE_ACCOUNT_PASSWORD, mAccountPassword);

        if (mTracesComponent != null) {
            mTracesComponent.traceOut();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wizard_p12_net, container, false);
        // Views must be bound before initEditText uses the edit text.
        mUnbinder = ButterKnife.bind(this, view);

        // Injection must happen before the presenter is used on the next line.
        Utility.retrieveActivityComponent(this).inject(this);

        mWizardP12NetPresenter.setAuthenticationP12NetView(this);

        initEditText();

        return view;
    }

    private void initEditText() {
        mP12PhoenixEditTextView.setOnEditorActionListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Unbinding clears the bound view fields; the handle is set to null because unbinding
            // a second time throws.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onStart() {

        mTracesComponent.traceIn();

        super.onStart();
        mWizardP12NetPresenter.start();

        mTracesComponent.traceOut();
    }

    @Override
    public void onStop() {

        mTracesComponent.traceIn();

        super.onStop();
        mWizardP12NetPresenter.stop();

        mTracesComponent.traceOut();
    }
    //endregion

    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    //region :::::::::::::::::::::::::::::::::::: PUBLIC METHODS ::::::::::::::::::::::::::::::::::
    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    @Override
    public ProgressDialog showProgressDialog() {

        mTracesComponent.traceIn();

        // Passing this makes onCancel the dialog's cancel listener.
        ProgressDialog progressDialog = mDialogComponent.makeProgressDialog(this);
        progressDialog.show();

        mTracesComponent.traceOut();

        return progressDialog;
    }

    @Override
    public void onCancel(Dialog dialog) {

        mTracesComponent.traceIn();

        // Cancelling only dismisses the dialog; this method does not call the presenter.
        dialog.dismiss();

        mTracesComponent.traceOut();
    }

    @Override
    public void scrollToBottom() {
        // The scroll view is bound as optional and may be null, for example after onDestroyView.
        if (mScrollView != null) {
            // Posting delays the scroll until after the pending layout pass, so getBottom gives
            // the laid-out value.
            mScrollView.post(() -> mScrollView.smoothScrollTo(0, mScrollView.getBottom()));
        }
    }
    //endregion

    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
    //region :::::::::::::::::::::::::::::::::::: LISTENER ::::::::::::::::::::::::::::::::::::::::
    //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Accepts either a hardware Enter key event or the IME Done action, whose event may be
        // null.
        if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
            // A key press delivers both ACTION_DOWN and ACTION_UP. Only the down event, or a null
            // event from the IME, starts the download, so one Enter press starts one download;
            // both events are still consumed by returning true.
            if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                downloadP12();
            }
            return true;
        }
        return false;
    }

    @OnClick(R.id.ph_fragment_authentication_p12_net_button_confirm)
    void downloadP12() {
        // Reads the URL text at the moment of the action and passes it with the stored
        // credentials.
        mWizardP12NetPresenter.downloadP12(mP12PhoenixEditTextView.getText(), mAccountEmail, mAccountPassword);
    }
    //endregion
}
