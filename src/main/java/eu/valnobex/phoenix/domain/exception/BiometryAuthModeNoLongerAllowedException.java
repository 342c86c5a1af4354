/*
 * Passes a message, module and code straight to BaseException without any fixed defaults.
 */
package eu.valnobex.phoenix.domain.exception;

public class BiometryAuthModeNoLongerAllowedException extends BaseException {
    public BiometryAuthModeNoLongerAllowedException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
