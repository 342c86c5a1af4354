/*
 * Wraps a cause and keeps the default module and code of 100.
 */
package eu.valnobex.phoenix.domain.exception;

public class InvalidEmailException extends BaseException {
    public InvalidEmailException(Throwable cause) {
        super(cause);
    }
}
