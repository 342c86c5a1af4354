/*
 * Uses module 101 with a caller-supplied code, for example 141 or 142 from BaseException.
 */
package eu.valnobex.phoenix.domain.exception;

public class StartUpException extends BaseException {

    private static final long serialVersionUID = -6366307494667857897L;

    public StartUpException(int errorCode) {
        super(MODULE_JAVA_APP, errorCode);
    }
}
