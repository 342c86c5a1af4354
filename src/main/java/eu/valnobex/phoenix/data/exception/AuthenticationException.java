/*
 * Exception for authentication failures, holding a message and error code, with 101 as
 * BaseException's middle argument.
 */
package eu.valnobex.phoenix.data.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class AuthenticationException extends BaseException {

    private static final long serialVersionUID = 5809617426371490128L;

    public AuthenticationException(String message, int errorCode) {
        super(message, 101, errorCode);
    }
}
