/*
 * Wraps alert dialogs in RxJava types so callers can wait on the user's answer. Each subscription
 * builds and shows a new dialog through DialogComponent, surrounded by trace calls. The stream
 * then finishes from the dialog's button or cancel callbacks.
 */
package eu.valnobex.presentation.ui.view;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.ui.dialog.AlertDialog;
import eu.valnobex.presentation.ui.view.viewinterface.authentication.ResetAuthenticationView;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

@PerActivity
public class ResetAuthenticationDialog implements ResetAuthenticationView {

    private final DialogComponent mDialogComponent;
    private final TracesComponent mTracesComponent;

    @Inject
    ResetAuthenticationDialog(DialogComponent dialogComponent, TracesComponent tracesComponent) {
        mDialogComponent = dialogComponent;
        mTracesComponent = tracesComponent;
    }

    /**
     * Emits true only for the positive button and false when the dialog is cancelled. Any other
     * button emits nothing, so the Single stays pending until a cancel or a positive press. Unlike
     * showModal, no scheduler is set, so the dialog is shown on the subscriber's thread.
     */
    @Override
    public Single<Boolean> showCancelableModal(int title, int message, int buttonTitle) {

        return Single.create(emitter -> {
            mTracesComponent.traceIn();

            mDialogComponent.makeCancelableAlertDialog(
                    title, message, buttonTitle,
                    (alertDialog, button) -> {
                        if (button == AlertDialog.Button.POSITIVE) {
                            emitter.onSuccess(true);
                        }
                    },
                    dialog -> emitter.onSuccess(false)
            ).show();

            // traceOut runs as soon as show returns, before the user has answered.
            mTracesComponent.traceOut();
        });

    }

    @Override
    public Completable showModal(int title, int message) {
        // Each subscription shows a new non-cancelable dialog, and it completes when any button is
        // pressed. The forced resets subscribe from the use cases' threads, so the dialog is shown
        // from the main thread.
        return Completable.create(emitter -> {

            mTracesComponent.traceIn();

            mDialogComponent.makeNonCancelableAlertDialog(
                    title, message, ((alertDialog, button) -> emitter.onComplete())
            ).show();

            mTracesComponent.traceOut();
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

}
