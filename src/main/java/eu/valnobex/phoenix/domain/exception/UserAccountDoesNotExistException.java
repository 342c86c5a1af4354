/*
 * Stores a message and a caller-chosen module and code in BaseException.
 */
package eu.valnobex.phoenix.domain.exception;

public class UserAccountDoesNotExistException extends BaseException {
    public UserAccountDoesNotExistException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
