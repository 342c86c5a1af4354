/*
 * Runs the ClearApplicationData interactor only after the user confirms. clearApplicationData
 * shows a yes/no cancelable alert, and only a POSITIVE click calls performCleanData. Success is
 * reported through the caller's ClearApplicationDataListener, while failures go to the shared
 * BaseNavigatorListener for error rendering. performCleanData is private and reachable only
 * through that dialog callback.
 */
package eu.valnobex.presentation.component.navigator;

import eu.valnobex.phoenix.R;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.Settings.ClearApplicationData;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.component.fragment.DialogComponent;
import eu.valnobex.presentation.component.navigator.listener.ClearApplicationDataListener;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;
import eu.valnobex.presentation.ui.dialog.AlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class ClearApplicationDataComponent {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final FileRepository fileRepository;
    private final BaseNavigatorListener baseNavigatorListener;
    private final TracesComponent tracesComponent;
    private final DialogComponent mDialogComponent;

    @Inject
    ClearApplicationDataComponent(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            FileRepository fileRepository,
                            BaseNavigatorListener baseNavigatorListener,
                            TracesComponent tracesComponent,
                            DialogComponent dialogComponent) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.fileRepository = fileRepository;
        this.baseNavigatorListener = baseNavigatorListener;
        this.tracesComponent = tracesComponent;
        mDialogComponent = dialogComponent;
    }

    public void clearApplicationData(final ClearApplicationDataListener listener) {
        tracesComponent.traceIn();

        // The lambda captures the listener but uses it only if the user presses the positive
        // button, so cancelling leaves it uncalled.
        mDialogComponent.makeCancelableAlertDialog(
                R.string.dialog_clear_data_content,
                R.string.dialog_default_yes,
                R.string.dialog_default_no,
                (dialog, button) -> {
                    if (button == AlertDialog.Button.POSITIVE) {
                        performCleanData(listener);
                    }
                }
        ).show();

        // traceOut happens right after show(); the clearing itself, if any, starts later from the
        // click callback.
        tracesComponent.traceOut();
    }

    private void performCleanData(final ClearApplicationDataListener listener) {

        tracesComponent.traceIn();
        // A new interactor is built for every confirmed request from the injected executor,
        // post-execution thread, file repository and tracer.
        new ClearApplicationData(threadExecutor, postExecutionThread, fileRepository, tracesComponent).execute(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean cleared) {
                // The emitted Boolean is not read; any onNext value, true or false, is reported to
                // the listener as success.
                listener.clearApplicationDataSucceed();
            }

            @Override
            public void onError(Throwable e) {
                // Errors never reach the caller's listener; they are forwarded together with the
                // value 2 and a null third argument.
                baseNavigatorListener.requestRenderError(e, 2, null);
            }

            @Override
            public void onComplete() {
            }
        });
        tracesComponent.traceOut();
    }
}
