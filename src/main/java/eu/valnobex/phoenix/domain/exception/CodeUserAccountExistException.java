/*
 * Forwards the message, module and code unchanged to the BaseException constructor.
 */
package eu.valnobex.phoenix.domain.exception;

public class CodeUserAccountExistException extends BaseException {
    public CodeUserAccountExistException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
