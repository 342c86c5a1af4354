/*
 * Forwards a message together with a caller-chosen module and code unchanged to BaseException.
 */
package eu.valnobex.phoenix.domain.exception;

public class CannotRetrieveDeviceLocationException extends BaseException {
    public CannotRetrieveDeviceLocationException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
