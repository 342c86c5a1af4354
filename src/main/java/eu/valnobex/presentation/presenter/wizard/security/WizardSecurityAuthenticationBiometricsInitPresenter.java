/*
 * Drives the biometrics choice in the security setup wizard. Calling validate(true) first queries
 * the device's biometry info. Only when biometry is allowed and fingerprints are enrolled does it
 * show a progress dialog and hand off to writeNewBiometryKey. Calling validate(false) disables
 * biometry directly. On success, both paths dismiss the dialog and ask the wizard navigator to
 * finish the step with the password; on failure, they dismiss it and send the error to the base
 * navigator. The view must be set through its setter before validate or the enrolment check runs,
 * because both call into it.
 */
package eu.valnobex.presentation.presenter.wizard.security;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.DisableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.EnableBiometryAuthentication;
import eu.valnobex.phoenix.domain.interactor.QueryBiometryInfo;
import eu.valnobex.phoenix.domain.model.BiometryInfo;
import eu.valnobex.presentation.component.navigator.BiometricsComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.navigator.listener.WizardNavigatorListener;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.security.WizardSecurityAuthenticationBiometricsInitView;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class WizardSecurityAuthenticationBiometricsInitPresenter implements Presenter {

    private final BiometricsComponent biometricsComponent;
    private final BaseNavigatorListener baseNavigatorListener;
    /**
     * Holds the same object as baseNavigatorListener when that object is a
     * WizardNavigatorListener, and stays null otherwise. It is the only route this presenter uses
     * to finish the step after enabling or disabling succeeds.
     */
    private WizardNavigatorListener wizardNavigatorListener;
    private final TracesComponent tracesComponent;

    /**
     * Not injected: it is null until setWizardSecurityAuthenticationBiometricsInitView is called,
     * which is why it is not final.
     */
    private WizardSecurityAuthenticationBiometricsInitView wizardSecurityAuthenticationBiometricsInitView;

    private final QueryBiometryInfo mQueryBiometryInfo;
    private final DisableBiometryAuthentication mDisableBiometryAuthentication;
    private final EnableBiometryAuthentication mEnableBiometryAuthentication;


    @Inject
    WizardSecurityAuthenticationBiometricsInitPresenter(BiometricsComponent biometricsComponent, BaseNavigatorListener baseNavigatorListener, TracesComponent tracesComponent, QueryBiometryInfo queryBiometryInfo, DisableBiometryAuthentication disableBiometryAuthentication, EnableBiometryAuthentication enableBiometryAuthentication) {
        this.biometricsComponent = biometricsComponent;
        this.baseNavigatorListener = baseNavigatorListener;
        // The narrower listener is taken only when the injected object implements it, so a plain
        // navigator still constructs without a cast failure.
        if (baseNavigatorListener instanceof WizardNavigatorListener) {
            this.wizardNavigatorListener = (WizardNavigatorListener) baseNavigatorListener;
        }
        this.tracesComponent = tracesComponent;
        mQueryBiometryInfo = queryBiometryInfo;
        mDisableBiometryAuthentication = disableBiometryAuthentication;
        mEnableBiometryAuthentication = enableBiometryAuthentication;
    }

    public void validate(boolean enable, String userPassword) {
        // Activate biometrics authentication
        if (enable) {
            // Biometry info is queried again on each validate instead of being kept in a field, so
            // each call sees the state current at that time.
            mQueryBiometryInfo.makeSingle().subscribe(new SingleObserver<BiometryInfo>() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onSuccess(BiometryInfo biometryInfo) {
                    // There are three outcomes. If biometry is allowed and fingerprints are
                    // enrolled, the key is written. If it is allowed without fingerprints, the
                    // settings dialog opens and the switch is left as it is. If it is not allowed,
                    // the policy message is shown and the switch is unchecked.
                    if (biometryInfo.canUseBiometry()) {
                        if (biometryInfo.hasEnrolledFingerPrints()) {
                            // We try to write a new key
                            ProgressDialog activity = wizardSecurityAuthenticationBiometricsInitView.showProgressDialog();
                            // The dialog is passed down so that the enable callbacks dismiss the
                            // same instance that was shown here.
                            writeNewBiometryKey(userPassword, activity);
                        } else {
                            biometricsComponent.openBiometricsDialogSettings();
                        }
                    } else {
                        wizardSecurityAuthenticationBiometricsInitView.showBiometryNotAllowedByPolicy();
                        wizardSecurityAuthenticationBiometricsInitView.setBiometricsChecked(false);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // A failed query shows the activate-later message and turns the switch back
                    // off, so the UI does not claim biometry was enabled.
                    wizardSecurityAuthenticationBiometricsInitView.showErrorActivateBiometryLater();
                    wizardSecurityAuthenticationBiometricsInitView.setBiometricsChecked(false);
                }
            });
        } else {
            // Disable biometrics authentication
            ProgressDialog activity = wizardSecurityAuthenticationBiometricsInitView.showProgressDialog();
            // Disabling skips the biometry query. The dialog shown just above is dismissed on both
            // outcomes before navigating, so it does not outlive the step.
            mDisableBiometryAuthentication.makeCompletable().subscribe(new CompletableObserver() {

                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onComplete() {
                    activity.dismiss();
                    // The password is handed on when finishing even though biometry was turned
                    // off, exactly as on the enable path.
                    wizardNavigatorListener.requestBiometricsInitFinish(userPassword);
                }

                @Override
                public void onError(Throwable e) {
                    activity.dismiss();
                    // Errors go to the base navigator, which works with any listener type; 2 and
                    // null are passed as fixed arguments.
                    baseNavigatorListener.requestRenderError(e, 2, null);
                }
            });
        }



    }

    /**
     * Checks enrolment only, without the policy check that validate makes. When no fingerprints
     * are enrolled, it unchecks the switch and opens the settings dialog; enrolled devices and
     * query errors leave the view untouched.
     */
    public void checkBiometricsEnrolledFingerPrints() {
        mQueryBiometryInfo.makeSingle().subscribe(new SingleObserver<BiometryInfo>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onSuccess(BiometryInfo biometryInfo) {
                if (!biometryInfo.hasEnrolledFingerPrints()) {
                    wizardSecurityAuthenticationBiometricsInitView.setBiometricsChecked(false);
                    biometricsComponent.openBiometricsDialogSettings();
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });

    }

	public void setWizardSecurityAuthenticationBiometricsInitView(WizardSecurityAuthenticationBiometricsInitView wizardSecurityAuthenticationBiometricsInitView) {
        this.wizardSecurityAuthenticationBiometricsInitView = wizardSecurityAuthenticationBiometricsInitView;
    }

    /**
     * Enables biometry with the given password and then handles the result like the disable path:
     * dismiss the dialog, then finish the step or report the error. The trace calls bracket only
     * the subscribe call itself.
     */
    private void writeNewBiometryKey(String userPassword, ProgressDialog activity) {
        tracesComponent.traceIn();

        mEnableBiometryAuthentication.makeCompletable(userPassword).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable disposable) {

                }

                @Override
                public void onComplete()  {
                    activity.dismiss();
                    wizardNavigatorListener.requestBiometricsInitFinish(userPassword);
                }

                @Override
                public void onError(Throwable error) {
                    activity.dismiss();
                    baseNavigatorListener.requestRenderError(error, 2, null);
                }
            });

        tracesComponent.traceOut();

    }

}
