/*
 * Encrypts one file for a set of selected coworkers and returns the String result through a lazy
 * RxJava Single. makeSingle wraps both arguments in RequestValues, which rejects nulls at once,
 * and passes it to the inherited makeSingle. doMakeSingle defers the repository call, so
 * encryption runs at subscription time, once per subscriber, and a BaseException becomes an error
 * signal. The class is annotated PerApplication and keeps no per-request state, so one instance
 * can serve every request.
 */
package eu.valnobex.phoenix.domain.interactor.main.EncryptFile;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.exception.BaseException;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.SingleUseCase;
import eu.valnobex.phoenix.domain.model.FileToEncrypt;
import eu.valnobex.phoenix.domain.model.SelectedCoworker;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import io.reactivex.Single;

import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

@PerApplication
public class EncryptFile extends SingleUseCase<EncryptFile.RequestValues, String> {

    private final FileRepository mFileRepository;
    private final TracesComponent mTracesComponent;

    @Inject
    public EncryptFile(ThreadExecutor threadExecutor,
                       PostExecutionThread postExecutionThread,
                       FileRepository fileRepository,
                       TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        this.mFileRepository = fileRepository;
        this.mTracesComponent = tracesComponent;
    }

    public Single<String> makeSingle(FileToEncrypt fileToEncrypt, Set<SelectedCoworker> coworkerSet) {
        return makeSingle(new EncryptFile.RequestValues(fileToEncrypt, coworkerSet));
    }

    @Override
    protected Single<String> doMakeSingle(RequestValues requestValues) {
        mTracesComponent.traceIn();
        Single<String> thisSingle = Single.<String>defer(() -> {
            mTracesComponent.traceIn();
            Single<String> returnValue;
            try {
                // encryptFile runs synchronously on the subscribing thread. If it returns null,
                // Single.just throws NullPointerException, and the defer turns that into an error
                // signal rather than a success.
                returnValue = Single.just(mFileRepository.encryptFile(requestValues.mFileToEncrypt, requestValues.mCertificateCollection));
            } catch (BaseException e) {
                mTracesComponent.traceError("Exception: %s", e);
                returnValue = Single.error(e);
            }
            mTracesComponent.traceOut();
            return returnValue;
        });
        mTracesComponent.traceOut();
        return thisSingle;
    }

    static class RequestValues implements SingleUseCase.RequestValues {
        private final FileToEncrypt mFileToEncrypt;
        /**
         * Holds the coworker set given to the constructor, passed unchanged to encryptFile; it is
         * kept by reference, so changes the caller makes before subscription are what the
         * repository sees.
         */
        private final Set<SelectedCoworker> mCertificateCollection;

        RequestValues(final FileToEncrypt fileToEncrypt, final Set<SelectedCoworker> coworkerSet) {
            // requireNonNull fails with NullPointerException at the makeSingle call, before any
            // Single exists; an empty set is not rejected.
            this.mFileToEncrypt = Objects.requireNonNull(fileToEncrypt);
            this.mCertificateCollection = Objects.requireNonNull(coworkerSet);
        }
    }

}
