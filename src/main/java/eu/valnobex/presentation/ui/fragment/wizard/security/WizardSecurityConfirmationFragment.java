/*
 * Shows the last step of the security wizard and finalizes the connection when the user taps the
 * end button. newInstance stores the password in the arguments, and onCreateView reads it back,
 * binds the click, injects dependencies and registers itself with the presenter. The click passes
 * the stored password to finalizeConnection. showProgressDialog lets the presenter show a progress
 * dialog and later dismiss it.
 */
package eu.valnobex.presentation.ui.fragment.wizard.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityConfirmationPresenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.security.WizardSecurityConfirmationView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class WizardSecurityConfirmationFragment extends BaseFragment implements WizardSecurityConfirmationView {
    public static final String TAG = "WizardSecurityConfirmationFragment";

    /**
     * An unqualified key; it only has to be unique within this fragment's own arguments.
     */
    private static final String KEY_ACCOUNT_PASSWORD = "key_account_password";
    /**
     * Null when no arguments or no password were supplied, and passed as-is to the presenter.
     */
    private String mPassword;

    @Inject
    WizardSecurityConfirmationPresenter wizardSecurityConfirmationPresenter;

    @Inject
    DialogComponent dialogComponent;

    @Inject
    TracesComponent mTracesComponent;

    /**
     * Use this to create a fragment with custom parameters.
     *
     * @param password password
     * @return {@link WizardSecurityConfirmationFragment}
     */
    public static WizardSecurityConfirmationFragment newInstance(String password) {
        WizardSecurityConfirmationFragment fragment = new WizardSecurityConfirmationFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ACCOUNT_PASSWORD, password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wizard_security_confirmation, container, false);
        // Reading the arguments doesn't depend on injection, so it may come first. setView must
        // follow inject, because the presenter field is null until then.
        Bundle args = getArguments();
        if (args != null) {
            mPassword = args.getString(KEY_ACCOUNT_PASSWORD);
        }
        ButterKnife.bind(this, view);
        Utility.retrieveActivityComponent(this).inject(this);
        wizardSecurityConfirmationPresenter.setView(this);

        return view;
    }

    @OnClick(R.id.ph_fragment_sign_up_confirmation_end)
    void handleClickConfirmationEnd() {
        // The password read in onCreateView is used, so a click can't happen before the view
        // exists.
        wizardSecurityConfirmationPresenter.finalizeConnection(mPassword);
    }

    @Override
    public ProgressDialog showProgressDialog() {
        // Traces bracket the dialog creation. The shown dialog is returned so the caller can
        // dismiss it.
        mTracesComponent.traceIn();

        ProgressDialog progressDialog = dialogComponent.makeProgressDialog();
        progressDialog.show();

        mTracesComponent.traceOut();
        return progressDialog;
    }
}
