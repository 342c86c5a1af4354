/*
 * Shows the biometrics opt-in step of the security wizard and passes the user's choice on to a
 * presenter. newInstance stores the password in the fragment arguments, and onCreateView reads it
 * back after inflating, binding and injecting. Turning the switch on asks the presenter to check
 * enrolled fingerprints, and the finish button sends the switch state with the password to the
 * presenter's validate. The presenter reaches this screen through the view interface methods,
 * which can set the switch, show a toast or show an error. Injection must run before the presenter
 * is given this view, or the presenter field is still null.
 */
package eu.valnobex.presentation.ui.fragment.wizard.security;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.ErrorRendererComponent;
import eu.valnobex.presentation.presenter.wizard.security.WizardSecurityAuthenticationBiometricsInitPresenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.fragment.BaseFragment;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.security.WizardSecurityAuthenticationBiometricsInitView;
import eu.valnobex.presentation.utils.Utility;

import javax.inject.Inject;

public class WizardSecurityAuthenticationBiometricsInitFragment extends BaseFragment
        implements WizardSecurityAuthenticationBiometricsInitView, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "WizardSecurityAuthenticationBiometricsInitFragment";

    /**
     * The fully qualified form makes a clash with any other key in the same arguments Bundle
     * unlikely.
     */
    private static final String USER_PWD_KEY = "eu.valnobex.presentation.ui.fragment.wizard.security.WizardSecurityAuthenticationBiometricsInitFragment.USER_PWD_KEY";

    /**
     * Holds the password taken from the arguments, or null when there are no arguments or the key
     * is absent; it reaches the presenter unchanged.
     */
    private String userPassword;

    @Inject
    WizardSecurityAuthenticationBiometricsInitPresenter wizardSecurityAuthenticationBiometricsInitPresenter;

    @Inject
    DialogComponent dialogComponent;

    @Inject
    TracesComponent mTracesComponent;

    @Inject
    ErrorRendererComponent mErrorRendererComponent;

    @BindView(R.id.ph_fragment_authentication_biometrics_init_switch)
    Switch biometricsSwitch;

    /**
     * Reads the switch at click time, so a state set earlier through setBiometricsChecked is what
     * gets validated.
     */
    @OnClick(R.id.ph_fragment_authentication_biometrics_init_button_finish)
    void validate() {
        wizardSecurityAuthenticationBiometricsInitPresenter.validate(biometricsSwitch.isChecked(), userPassword);
    }

    /**
     * Passing the password through arguments rather than a constructor lets Android restore it
     * when it recreates the fragment, since recreation needs the no-argument constructor.
     */
    public static WizardSecurityAuthenticationBiometricsInitFragment newInstance(String password) {
        WizardSecurityAuthenticationBiometricsInitFragment wizardSecurityAuthenticationBiometricsInitFragment = new WizardSecurityAuthenticationBiometricsInitFragment();
        Bundle arguments = new Bundle();
        arguments.putString(USER_PWD_KEY, password);
        wizardSecurityAuthenticationBiometricsInitFragment.setArguments(arguments);
        return wizardSecurityAuthenticationBiometricsInitFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_wizard_security_biometrics_init, viewGroup, false);
        ButterKnife.bind(this, view);
        // Fills the @Inject fields; the next line dereferences the presenter, so this call must
        // come first.
        Utility.retrieveActivityComponent(this).inject(this);
        wizardSecurityAuthenticationBiometricsInitPresenter.setWizardSecurityAuthenticationBiometricsInitView(this);
        Bundle args = getArguments();
        if (args != null) {
            userPassword = args.getString(USER_PWD_KEY);
        }

        // The listener is attached last, so binding and setup don't fire it. Later calls to
        // setBiometricsChecked(true) that turn the switch on do fire it and request the
        // fingerprint check again.
        biometricsSwitch.setOnCheckedChangeListener(this);

        return view;
    }

    @Override
    public ProgressDialog showProgressDialog() {
        // Traces bracket the dialog creation. The shown dialog is returned so the caller can
        // dismiss it later.
        mTracesComponent.traceIn();

        ProgressDialog progressDialog = dialogComponent.makeProgressDialog();
        progressDialog.show();

        mTracesComponent.traceOut();
        return progressDialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only an off-to-on change triggers the check; switching off does nothing here because
        // validate reads the switch state itself.
        if (isChecked) {
            wizardSecurityAuthenticationBiometricsInitPresenter.checkBiometricsEnrolledFingerPrints();
        }
    }

    @Override
    public void setBiometricsChecked(boolean checked) {
        biometricsSwitch.setChecked(checked);
    }

    @Override
    public void showBiometryNotAllowedByPolicy() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached,
        // whereas getActivity would return null.
        Toast.makeText(getActivity(), requireActivity().getString(R.string.error_message_authentification_type_not_allow), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorActivateBiometryLater() {
        // Delegates to the error renderer with the activity and root view; getView returns null
        // once the view has been destroyed.
        mErrorRendererComponent.displayError(R.string.authentication_p12_init_biometrics_no_policy, getActivity(), getView());
    }
}
