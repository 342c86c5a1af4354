/*
 * Translates a native key-import result into the domain ImportKeysFromFileResult. fromNative first
 * maps the native status onto the matching domain status. Only when the native certificate check
 * result holds a value does it map that value's status and details, through the injected
 * CertificateStateMapper and CertificateSpecificStatusMapper. Otherwise both certificate fields
 * stay empty. The whole call sits between traceIn and traceOut on the traces component.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import eu.valnobex.phoenix.domain.Optional;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.ImportKeysFromFileResult;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.usecase.connection.IImportKeysFromFile;

@Singleton
public class ImportKeyFromFileResultConverter {


    private final TracesComponent mTracesComponent;
    private final CertificateStateMapper mCertificateStateMapper;
    private final CertificateSpecificStatusMapper mCertificateSpecificStatusMapper;

    @Inject
    ImportKeyFromFileResultConverter(final TracesComponent tracesComponent, final CertificateStateMapper certificateStateMapper, final CertificateSpecificStatusMapper certificateSpecificStatusMapper) {
        mTracesComponent = tracesComponent;
        mCertificateStateMapper = certificateStateMapper;
        mCertificateSpecificStatusMapper = certificateSpecificStatusMapper;
    }

    public ImportKeysFromFileResult fromNative(IImportKeysFromFile.ImportResult nativeResult) {
        mTracesComponent.traceIn();

        final ImportKeysFromFileResult.Status status;

        // The native status is compared by identity against one constant at a time, and the first
        // match decides the domain status. getStatus() is called again for each test.
        if (nativeResult.getStatus() == IImportKeysFromFile.Status.Unknown) {
            status = ImportKeysFromFileResult.Status.UNKNOWN;
        }
        else if (nativeResult.getStatus() == IImportKeysFromFile.Status.Success) {
            status = ImportKeysFromFileResult.Status.SUCCESS;
        }
        else if (nativeResult.getStatus() == IImportKeysFromFile.Status.WrongPassword) {
            status = ImportKeysFromFileResult.Status.WRONG_PASSWORD;
        }
        else if (nativeResult.getStatus() == IImportKeysFromFile.Status.FileInexistent) {
            status = ImportKeysFromFileResult.Status.FILE_INEXISTENT;
        }
        else if (nativeResult.getStatus() == IImportKeysFromFile.Status.EmptyFilePath) {
            status = ImportKeysFromFileResult.Status.EMPTY_FILE_PATH;
        }
        else if (nativeResult.getStatus() == IImportKeysFromFile.Status.WrongFileFormat) {
            status = ImportKeysFromFileResult.Status.WRONG_FILE_FORMAT;
        }
        else if (nativeResult.getStatus() == IImportKeysFromFile.Status.NoEnciphermentKeyInFile) {
            status = ImportKeysFromFileResult.Status.NO_ENCIPHERMENT_KEY_IN_FILE;
        }
        else if (nativeResult.getStatus() == IImportKeysFromFile.Status.CertificateCheckFailed) {
            status = ImportKeysFromFileResult.Status.CERTIFICATE_CHECK_FAILED;
        }
        else {
            // Any status not listed above, including null, lands here and becomes UNKNOWN, the
            // same as the explicit Unknown case. A new native status therefore needs its own
            // branch to be told apart.
            status = ImportKeysFromFileResult.Status.UNKNOWN;
        }


        // Both certificate fields start empty and are only replaced together, so callers see
        // either both filled or both empty.
        Optional certificateState = Optional.empty();
        Optional certificateSpecificStatus = Optional.empty();

        if (nativeResult.getCertificateCheckResult().has_value()) {
            // The check's status feeds the state mapper and its details feed the specific-status
            // mapper. Each result is wrapped with Optional.value.
            certificateState = Optional.value( mCertificateStateMapper.transform(nativeResult.getCertificateCheckResult().value().getStatus()));
            certificateSpecificStatus = Optional.value(mCertificateSpecificStatusMapper.transform(nativeResult.getCertificateCheckResult().value().getDetails()));
        }

        final ImportKeysFromFileResult importKeysFromFileResult = new ImportKeysFromFileResult(status, certificateState, certificateSpecificStatus);

        mTracesComponent.traceOut();
        return importKeysFromFileResult;
    }
}
