/*
 * Passes the message, module and code through unchanged to BaseException.
 */
package eu.valnobex.phoenix.domain.exception;

public class InvalidValueForSDMCException extends BaseException {
    public InvalidValueForSDMCException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
