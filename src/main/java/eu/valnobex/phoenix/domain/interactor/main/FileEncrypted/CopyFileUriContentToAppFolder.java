/*
 * Plain synchronous helper, not an Rx use case: execute passes the stored stream and file name to
 * the repository's copyInputStreamFileToAppFolder and returns its String result directly. Any
 * IOException reaches the caller, and each instance is bound to one stream.
 */
package eu.valnobex.phoenix.domain.interactor.main.FileEncrypted;

import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.repository.FileRepository;

import java.io.IOException;
import java.io.InputStream;

public class CopyFileUriContentToAppFolder {
    private final FileRepository fileRepository;
    /**
     * Neither read nor closed here, so the caller keeps ownership and must close it after execute.
     */
    private final InputStream inputStream;
    private final String fileName;
    private final TracesComponent tracesComponent;


    public CopyFileUriContentToAppFolder(FileRepository fileRepository, InputStream inputStream, String fileName,
                                         TracesComponent tracesComponent) {
        this.fileRepository = fileRepository;
        this.inputStream = inputStream;
        this.fileName = fileName;
        this.tracesComponent = tracesComponent;
    }

    public String execute() throws IOException {
        tracesComponent.traceOut();
        return fileRepository.copyInputStreamFileToAppFolder(inputStream, fileName);
    }
}
