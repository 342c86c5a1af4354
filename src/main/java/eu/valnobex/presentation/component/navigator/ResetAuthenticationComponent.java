package eu.valnobex.presentation.component.navigator;

import androidx.annotation.StringRes;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.interactor.main.Settings.ResetAuthentication;
import eu.valnobex.presentation.component.activity.LoginComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.ResetAuthenticationView;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Component used to "Reset" the current authentication.
 */
@PerActivity
public class ResetAuthenticationComponent {

    private final ResetAuthentication mResetAuthentication;
    private final TracesComponent mTracesComponent;
    private final ResetAuthenticationView mResetAuthenticationView;

    @Inject
    ResetAuthenticationComponent(ResetAuthenticationView resetAuthenticationView,
                                 ResetAuthentication resetAuthentication,
                                 TracesComponent tracesComponent) {
        mResetAuthenticationView = resetAuthenticationView;
        mResetAuthentication = resetAuthentication;
        mTracesComponent = tracesComponent;
    }

    /**
     * Reset the current authentication with a confirm dialog.
     *
     * @return Single of Boolean which is true if the user confirmed and the reset has completed
     */
    public Single<Boolean> resetAuthentication() {
        mTracesComponent.traceIn();
        // Nothing runs here; the chain is only assembled, so the trace calls around it mark
        // assembly, not the reset. On subscribe the cancelable modal opens. "Yes" (true) resets
        // and then emits true; any other answer emits false with no reset.
        Single<Boolean> single = mResetAuthenticationView.showCancelableModal(R.string.dialog_default_content,
                R.string.dialog_default_yes, R.string.dialog_default_no)
                .flatMap(isClick -> {
                    if (isClick) {
                        return resetCurrentAuthentication()
                                .toSingle(() -> true);
                    } else {
                        return Single.just(false);
                    }
                });
        mTracesComponent.traceOut();
        return single;
    }

    /**
     * Display an information dialog, then reset the current authentication.
     *
     * @return A Completable Observable
     */
    public Completable forceResetAuthenticationPolicyChange() {
        // The forceReset variants differ only in the message shown before the reset. The modal
        // offers only OK, so the user cannot decline.
        mTracesComponent.traceIn();
        Completable completable = forceResetAuthentication(R.string.error_message_new_configuration_authentification_type_not_allow);
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * Display an information dialog, then reset the current authentication.
     *
     * @return A Completable Observable
     */
    public Completable forceResetAuthenticationUserAccountDeleted() {
        mTracesComponent.traceIn();
        Completable completable = forceResetAuthentication(R.string.error_message_user_account_deleted);
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * Display an information dialog, then reset the current authentication.
     *
     * @return A Completable Observable
     */
    public Completable forceResetAuthenticationDeviceDeleted() {
        mTracesComponent.traceIn();
        Completable completable = forceResetAuthentication(R.string.error_message_device_deleted);
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * Display an information dialog, then reset the current authentication.
     *
     * @return A Completable Observable
     */
    public Completable forceResetAuthenticationIntegrityError() {
        mTracesComponent.traceIn();
        Completable completable = forceResetAuthentication(R.string.error_message_integrity_error);
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * Display an information dialog, then reset the current authentication.
     *
     * @return A Completable Observable
     */
    public Completable forceResetAuthenticationUserAccountNeedsMigration() {
        mTracesComponent.traceIn();
        Completable completable = forceResetAuthentication(R.string.error_message_user_account_needs_migration);
        mTracesComponent.traceOut();
        return completable;
    }

    private Completable forceResetAuthentication(@StringRes int textId) {
        mTracesComponent.traceIn();
        // The OK modal must complete before the reset starts; if the modal errors, the reset never
        // runs.
        Completable completable = mResetAuthenticationView.showModal(textId, R.string.dialog_default_ok)
                .andThen(resetCurrentAuthentication());
        mTracesComponent.traceOut();
        return completable;
    }

    private Completable resetCurrentAuthentication() {
        mTracesComponent.traceIn();
        // The disconnect only follows a successful reset. A failed reset skips it, and the error
        // reaches the subscriber.
        Completable completable = mResetAuthentication.makeCompletable(null)
                .andThen(disconnectUser());
        mTracesComponent.traceOut();
        return completable;
    }

    private Completable disconnectUser() {
        mTracesComponent.traceIn();
        // Deferred so the disconnect notification fires when the chain reaches this step after the
        // reset, not when the chain is built.
        Completable completable = Completable.defer(() -> {
            LoginComponent.notifyUserDisconnected();
            return Completable.complete();
        }).andThen((CompletableSource) CompletableObserver::onComplete);
        mTracesComponent.traceOut();
        return completable;
    }


}
