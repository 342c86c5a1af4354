/*
 * Carries a message plus a caller-supplied module and code, with no defaults.
 */
package eu.valnobex.phoenix.domain.exception;

public class DeviceLocatedInProhibitedCountry extends BaseException {
    public DeviceLocatedInProhibitedCountry(String errorExtractedMessage, int module, int code) {
        super(errorExtractedMessage, module, code);
    }
}
