/*
 * Turns a P12 input stream into a file path and hands that path to a RetrieveP12FilePathListener.
 * retrieveP12PathFromInpuStream runs the RetrieveP12PathFromInputStream interactor with the thread
 * executor and post-execution thread and delivers the path in onNext. copyFileToAppFolder runs
 * CopyFileUriContentToAppFolder on the calling thread and returns the path at once. On both paths
 * a failure goes to BaseNavigatorListener as a snackbar error with a null third argument.
 */
package eu.valnobex.presentation.component.navigator;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.FileEncrypted.CopyFileUriContentToAppFolder;
import eu.valnobex.phoenix.domain.interactor.wizard.RetrieveP12PathFromInputStream;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.phoenix.domain.repository.UserRepository;
import eu.valnobex.presentation.component.navigator.listener.RetrieveP12FilePathListener;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.navigator.listener.BaseNavigatorListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Component executing the RetrieveP12PathFromInputStream interactor and returning the path to a listener.
 */
@PerActivity
public class RetrieveP12FilePathComponent {

    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;
    private final UserRepository userRepository;
    private final BaseNavigatorListener baseNavigatorListener;
    private final TracesComponent tracesComponent;
    private final FileRepository fileRepository;

    @Inject
    RetrieveP12FilePathComponent(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                 FileRepository fileRepository, UserRepository userRepository, BaseNavigatorListener baseNavigatorListener,
                                 TracesComponent tracesComponent) {
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
        this.userRepository = userRepository;
        this.baseNavigatorListener = baseNavigatorListener;
        this.tracesComponent = tracesComponent;
        this.fileRepository = fileRepository;
    }

    /**
     * Retriever the path for the given inputstream.
     *
     * @param inputStream                 The inputstream to copy.
     * @param retrieveP12FilePathListener The listener observer that is notified when this action is finish.
     */
    public void retrieveP12PathFromInpuStream(InputStream inputStream, final RetrieveP12FilePathListener retrieveP12FilePathListener) {
        // A new interactor is built for each call, bound to the stream given here.
        new RetrieveP12PathFromInputStream(mThreadExecutor, mPostExecutionThread,
                userRepository, inputStream, tracesComponent).execute(new Observer<String>() {
            // No Disposable is kept, so once started this work cannot be cancelled from this
            // component.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // Interactor errors go only to the navigator listener; retrieveP12FilePathListener
                // hears only about a path.
                baseNavigatorListener.requestRenderError(e, ErrorRendererComponent.ERROR_DISPLAY_MODE_SNACKBAR, null);
            }

            @Override
            public void onNext(String path) {
                try {
                    // retrieveP12PathFinish can throw IOException, so a failure while the listener
                    // handles the path is shown the same way as an interactor error.
                    retrieveP12FilePathListener.retrieveP12PathFinish(path);
                } catch (IOException e) {
                    baseNavigatorListener.requestRenderError(e, ErrorRendererComponent.ERROR_DISPLAY_MODE_SNACKBAR, null);
                }
            }

            // Nothing to do here because the path has already been delivered in onNext.
            @Override
            public void onComplete() {

            }
        });
    }

    public void copyFileToAppFolder(InputStream inputStream, String contentUri, final RetrieveP12FilePathListener retrieveP12FilePathListener) {
        CopyFileUriContentToAppFolder copyFileUri = new CopyFileUriContentToAppFolder(fileRepository, inputStream, contentUri, tracesComponent);
        // An IOException from the copy itself or from the listener lands in the same catch, so
        // when the copy fails the listener is never called.
        try {
            retrieveP12FilePathListener.retrieveP12PathFinish(copyFileUri.execute());
        } catch (IOException e) {
            baseNavigatorListener.requestRenderError(e, ErrorRendererComponent.ERROR_DISPLAY_MODE_SNACKBAR, null);
        }
    }
}
