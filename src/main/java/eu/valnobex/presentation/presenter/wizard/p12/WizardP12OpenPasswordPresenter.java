/*
 * Opens a P12 file with its password, then signs the user in, and keeps a progress dialog on the
 * attached view for the whole sequence. openP12 runs the ImportKeysFromFile use case. A SUCCESS
 * status chains into silentConnect, which runs ConnectUserWithPassword; any other status or error
 * closes the dialog and shows a message through the ConnectUserNavigator. The dialog is shared
 * state in mProgressDialog, which showProgressDialog sets and dismissProgressDialog clears.
 * Keyboard events arrive over the Otto bus between start and stop, and the view must be set before
 * openP12 runs or such an event arrives.
 */
package eu.valnobex.presentation.presenter.wizard.p12;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.login.ConnectUserWithPassword;
import eu.valnobex.phoenix.domain.interactor.wizard.ImportKeysFromFile;
import eu.valnobex.phoenix.domain.model.ConnectUserResult;
import eu.valnobex.phoenix.domain.model.ImportKeysFromFileResult;
import eu.valnobex.presentation.bus.event.KeyBoardEvent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.ConnectUserNavigator;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.dialog.ProgressDialog;
import eu.valnobex.presentation.ui.view.viewinterface.wizard.p12.WizardP12OpenPasswordView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Presenter for Authentication P12 with password
 */
@PerActivity
public class WizardP12OpenPasswordPresenter implements Presenter {

    private WizardP12OpenPasswordView mWizardP12OpenPasswordView;
    private final Bus mBus;
    private final ImportKeysFromFile mImportKeysFromFile;
    private final ConnectUserWithPassword mConnectUserWithPassword;
    private final ConnectUserNavigator mConnectUserNavigator;
    private final TracesComponent mTracesComponent;
    /**
     * Non-null only between showProgressDialog and the first dismissProgressDialog; the success
     * path keeps it open across both use cases.
     */
    private ProgressDialog mProgressDialog = null;

    @Inject
    WizardP12OpenPasswordPresenter(Bus bus, TracesComponent tracesComponent, ImportKeysFromFile importKeysFromFile, ConnectUserWithPassword connectUserWithPassword, ConnectUserNavigator connectUserNavigator) {
        mBus = bus;
        mImportKeysFromFile = importKeysFromFile;
        mConnectUserWithPassword = connectUserWithPassword;
        mConnectUserNavigator = connectUserNavigator;
        mTracesComponent = tracesComponent;
    }

    public void start() {
        mTracesComponent.traceIn();
        mBus.register(this);
        mTracesComponent.traceOut();
    }

    public void stop() {
        mTracesComponent.traceIn();
        mBus.unregister(this);
        mTracesComponent.traceOut();
    }

    @Subscribe
    public void keyBoardEvent(KeyBoardEvent keyBoardEvent) {
        mTracesComponent.traceIn();
        if (keyBoardEvent.getType() == 1) {
            mWizardP12OpenPasswordView.scrollToBottom();
        }
        mTracesComponent.traceOut();
    }

    public void openP12(final String accountEmail, final String accountPassword, final String filePath, final String p12Password) {
        mTracesComponent.traceIn();

        showProgressDialog();
        // The Single is subscribed without keeping its Disposable, because onSubscribe ignores it.
        // So the import cannot be cancelled from here, and its callbacks can still run after stop.
        mImportKeysFromFile.importKeysFromFile(accountEmail, accountPassword, filePath, p12Password, false)
                .subscribe(new SingleObserver<ImportKeysFromFileResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ImportKeysFromFileResult importKeysFromFileResult) {
                        switch (importKeysFromFileResult.getStatus()) {
                            case SUCCESS:
                                // The dialog is not dismissed here; silentConnect closes it when
                                // the connection attempt finishes, whether it succeeds or fails.
                                silentConnect(accountEmail, accountPassword);
                                break;

                            case WRONG_PASSWORD:
                                dismissProgressDialog();
                                mConnectUserNavigator.displayError(R.string.import_key_wrong_password);
                                break;

                            // A missing file and an empty path both show the same not-found
                            // message.
                            case FILE_INEXISTENT:
                            case EMPTY_FILE_PATH:
                                dismissProgressDialog();
                                mConnectUserNavigator.displayError(R.string.error_message_file_not_found);
                                break;

                            case WRONG_FILE_FORMAT:
                                dismissProgressDialog();
                                mConnectUserNavigator.displayError(R.string.import_key_wrong_file_format);
                                break;

                            case NO_ENCIPHERMENT_KEY_IN_FILE:
                                dismissProgressDialog();
                                mConnectUserNavigator.displayError(R.string.import_key_no_encipherment_key_in_file);
                                break;

                            case CERTIFICATE_CHECK_FAILED:
                                dismissProgressDialog();
                                // This branch calls get on both optional fields, so it relies on
                                // the import result carrying a certificate state and a specific
                                // status whenever the status is CERTIFICATE_CHECK_FAILED.
                                mConnectUserNavigator.displayCertificateValidityMessage(importKeysFromFileResult.getCertificateState().get(), importKeysFromFileResult.getCertificateSpecificStatus().get());
                                break;
                            // Any status not matched above ends here with the generic
                            // unknown-error message.
                            default:
                                dismissProgressDialog();
                                mConnectUserNavigator.displayError(R.string.sds_exception_unknown);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                        // Passes the throwable itself to the navigator, unlike the status
                        // branches, which pass a string resource id.
                        mConnectUserNavigator.displayError(e);
                    }
                });

        mTracesComponent.traceOut();
    }

    private void silentConnect(String accountEmail, String accountPassword) {
        mTracesComponent.traceIn();
        // The observer below does nothing with the result or the error beyond closing the dialog;
        // any other handling of the outcome depends on the behaviour value and the navigator
        // handed to the use case.
        mConnectUserWithPassword.connectWithPassword(accountEmail, ConnectUserWithPassword.Behavior.REPORT_ERRORS, mConnectUserNavigator, accountPassword)
                .subscribe(new SingleObserver<Optional<ConnectUserResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(Optional<ConnectUserResult> result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissProgressDialog();
                    }
                });
        mTracesComponent.traceOut();
    }

    public void setAuthenticationP12OpenPasswordView(WizardP12OpenPasswordView authenticationP12OpenPasswordView) {
        mTracesComponent.traceIn();
        mWizardP12OpenPasswordView = authenticationP12OpenPasswordView;
        mTracesComponent.traceOut();
    }

    /**
     * Overwrites the field with the dialog the view returns; the view must already be set.
     */
    private void showProgressDialog() {
        mTracesComponent.traceIn();
        mProgressDialog = mWizardP12OpenPasswordView.showProgressDialog();
        mTracesComponent.traceOut();
    }

    private void dismissProgressDialog() {
        mTracesComponent.traceIn();
        // Clearing the field makes a second call a no-op: after one dismissal the field is null
        // and this branch is skipped.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        mTracesComponent.traceOut();
    }
}
