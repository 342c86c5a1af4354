/*
 * Reports a file import failure with a caller-chosen module and code, built from either a message
 * or a wrapped cause.
 */
package eu.valnobex.phoenix.domain.exception;

public class ImportFileException extends BaseException {

    public ImportFileException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }

    public ImportFileException(Throwable cause, int module, int code) {
        super(cause, module, code);
    }

}
