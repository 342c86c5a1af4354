/*
 * Hands a message, module and code unchanged to the BaseException constructor.
 */
package eu.valnobex.phoenix.domain.exception;

public class UserPasswordExpiredException extends BaseException {
    public UserPasswordExpiredException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
