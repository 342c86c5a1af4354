/*
 * Forwards a message and a caller-given module and code to BaseException.
 */
package eu.valnobex.phoenix.domain.exception;

public class UserDeletedFromSDMCException extends BaseException {
    public UserDeletedFromSDMCException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
