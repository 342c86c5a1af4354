/*
 * Passes a message, module and code directly to BaseException, applying no defaults of its own.
 */
package eu.valnobex.phoenix.domain.exception;

public class UserAccountModeNoLongerAllowedException extends BaseException {
    public UserAccountModeNoLongerAllowedException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
