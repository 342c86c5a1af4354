package eu.valnobex.phoenix.domain.interactor.main.photo;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.CompletableUseCase;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * This class is useCase to prepare photo to encrypt
 */
@PerApplication
public class PreparePhotoToEncrypt extends CompletableUseCase<PreparePhotoToEncrypt.RequestValues> {

    private final FileRepository mFileRepository;
    private final TracesComponent mTracesComponent;

    @Inject
    public PreparePhotoToEncrypt(final ThreadExecutor threadExecutor,
                                 final PostExecutionThread postExecutionThread,
                                 final FileRepository fileRepository,
                                 final TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        mFileRepository = fileRepository;
        mTracesComponent = tracesComponent;
    }

    /**
     * Build a completable in order to
     * prepare photo to encrypt
     * @param imagePath         : photo path
     * @param imageName         : requested photo name
     * @param deleteOriginImage : boolean to specify if original image should be deleted or not
     * @return a completable with the result of prepare photo to encrypt
     */
    public Completable makeCompletable(final String imagePath, final String imageName, final boolean deleteOriginImage) {
        return makeCompletable(new PreparePhotoToEncrypt.RequestValues(imagePath, imageName, deleteOriginImage));
    }

    @Override
    protected Completable doMakeCompletable(final PreparePhotoToEncrypt.RequestValues requestValues) {
        // This trace pair covers only building the Completable; the file work is traced by the
        // inner pair when it runs.
        mTracesComponent.traceIn();
        // Deferring means no file is touched until subscription, so the work runs on the executor
        // the base class applies. It runs again on each resubscription.
        final Completable completable = Completable.defer(() -> {
            mTracesComponent.traceIn();
            Completable result;
            // The catch keeps traceOut below running on failure and hands any Exception to the
            // subscriber as onError instead of throwing it.
            try {
                mFileRepository.preparePhotoToEncrypt(requestValues.mPhotoPath, requestValues.mRequestedPhotoName, requestValues.mRemoveOriginalPhoto);
                result = Completable.complete();
            } catch (Exception e) {
                result = Completable.error(e);
            }
            mTracesComponent.traceOut();
            return result;
        });
        mTracesComponent.traceOut();
        return completable;
    }

    /**
     * The Variables which must be forwarded to use case
     */
    static class RequestValues implements CompletableUseCase.RequestValues {
        private final String mPhotoPath;
        private final String mRequestedPhotoName;
        private final boolean mRemoveOriginalPhoto;

        RequestValues(final String imagePath, final String imageName, final boolean removeOriginImage) {
            mPhotoPath = imagePath;
            mRequestedPhotoName = imageName;
            mRemoveOriginalPhoto = removeOriginImage;
        }
    }
}
