/*
 * Wraps a cryptographic failure cause and leaves module and code at 100.
 */
package eu.valnobex.phoenix.domain.exception;

public class CryptographyException extends BaseException{

    public CryptographyException(Throwable cause) {
        super(cause);
    }
}
