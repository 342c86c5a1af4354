package eu.valnobex.phoenix.domain.interactor.wizard;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.di.PerApplication;
import eu.valnobex.phoenix.domain.executor.PostExecutionThread;
import eu.valnobex.phoenix.domain.executor.ThreadExecutor;
import eu.valnobex.phoenix.domain.interactor.SingleUseCase;
import eu.valnobex.phoenix.domain.model.ImportKeysFromFileResult;
import eu.valnobex.phoenix.domain.repository.IUseCaseRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * This class is useCase to import keys from file
 */
@PerApplication
public class ImportKeysFromFile extends SingleUseCase<ImportKeysFromFile.RequestValues, ImportKeysFromFileResult> {

    private final IUseCaseRepository mUseCaseRepository;
    private final TracesComponent mTracesComponent;

    /**
     * Package-private, so only injection or code in this package, such as the factory, can create
     * it.
     */
    @Inject
    ImportKeysFromFile(final ThreadExecutor threadExecutor,
                       final PostExecutionThread postExecutionThread,
                       final IUseCaseRepository repository,
                       final TracesComponent tracesComponent) {
        super(threadExecutor, postExecutionThread);
        mUseCaseRepository = repository;
        mTracesComponent = tracesComponent;
    }

    /**
     * Build a single in order to
     * import keys from file
     * @param email                       : account email
     * @param accountPassword             : account password
     * @param filepathToImport            : path of file to import
     * @param filePasswordToImport        : password for file to import
     * @param considerKeysWarningAsError  : boolean to specify if warnings in keys should be considered as errors
     * @return a single with the result of import key
     */
    public Single<ImportKeysFromFileResult> importKeysFromFile(final String email,
                                                               final String accountPassword,
                                                               final String filepathToImport,
                                                               final String filePasswordToImport,
                                                               final boolean considerKeysWarningAsError) {
        // The boolean goes last, matching the RequestValues constructor order.
        return makeSingle(new ImportKeysFromFile.RequestValues(email, accountPassword, filepathToImport, filePasswordToImport, considerKeysWarningAsError));
    }

    @Override
    protected Single<ImportKeysFromFileResult> doMakeSingle(final ImportKeysFromFile.RequestValues requestValues) {
        // Deferred so the import runs only on subscription, once per subscriber. An exception from
        // the repository reaches the subscriber as an error, but traceOut below is then not
        // reached.
        return Single.defer(() -> {
            mTracesComponent.traceIn();
            final ImportKeysFromFileResult importKeysFromFileResult = mUseCaseRepository.importKeysFromFile(requestValues.mEmail, requestValues.mAccountPassword, requestValues.mFilepath, requestValues.mFilePassword, requestValues.mConsiderKeysWarningAsError);
            mTracesComponent.traceOut();
            // Single.just rejects null, so a null result from the repository ends the Single with
            // an error.
            return Single.just(importKeysFromFileResult);
        });
    }

    /**
     * The Variables which must be forwarded to use case
     */
    static class RequestValues implements SingleUseCase.RequestValues {
        private final String mEmail;
        private final String mAccountPassword;
        private final boolean mConsiderKeysWarningAsError;
        private final String mFilepath;
        private final String mFilePassword;

        /**
         * Field order differs from parameter order; each field is assigned by name, so reordering
         * either is harmless.
         */
        RequestValues(final String email, final String accountPassword, final String filepathToImport, final String filePasswordToImport, final boolean considerKeysWarningAsError) {
            mEmail = email;
            mAccountPassword = accountPassword;
            mFilepath = filepathToImport;
            mFilePassword = filePasswordToImport;
            mConsiderKeysWarningAsError = considerKeysWarningAsError;
        }
    }
}
