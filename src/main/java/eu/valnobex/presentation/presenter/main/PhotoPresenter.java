/*
 * Fetches a stored picture value for the photo screen: retrieveWeightPictureFromPreference runs
 * the RetrieveWeightPhoto use case with a preference key and pushes each emitted string to the
 * PhotoView. setPhotoView must be called first, because onNext uses the view without a null check.
 */
package eu.valnobex.presentation.presenter.main;

import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.main.photo.RetrieveWeightPhoto;
import eu.valnobex.phoenix.domain.repository.FileRepository;
import eu.valnobex.presentation.di.PerActivity;
import eu.valnobex.presentation.presenter.Presenter;
import eu.valnobex.presentation.ui.view.viewinterface.PhotoView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@PerActivity
public class PhotoPresenter implements Presenter {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final FileRepository fileRepository;

    /**
     * Null until setPhotoView is called. A later call replaces it, and the observer reads it at
     * emission time.
     */
    private PhotoView photoView;

    @Inject
    PhotoPresenter(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            FileRepository fileRepository) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.fileRepository = fileRepository;
    }

    public void setPhotoView(PhotoView photoView) {
        this.photoView = photoView;
    }

    public void retrieveWeightPictureFromPreference(String keyPreference) {
        // Each call creates a new use case with the given key. Errors and completion are ignored,
        // so a failed lookup leaves the view showing whatever it had before.
        new RetrieveWeightPhoto(threadExecutor, postExecutionThread, fileRepository, keyPreference).execute(
                new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(String weightPicture) {
                        photoView.updateWeightPicture(weightPicture);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
