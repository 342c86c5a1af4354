/*
 * Wraps a biometric failure cause with module 101 and code 146.
 */
package eu.valnobex.phoenix.domain.exception;

public class BiometricsException extends BaseException {

    private static final long serialVersionUID = -167135214117386214L;

    public BiometricsException(Throwable cause) {
        super(cause,MODULE_JAVA_APP,CODE_BIOMETRY);
    }
}
