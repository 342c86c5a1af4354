/*
 * Keeps a message along with whatever module and code the caller passes.
 */
package eu.valnobex.phoenix.domain.exception;

public class DeviceDeletedException extends BaseException {
    public DeviceDeletedException(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
