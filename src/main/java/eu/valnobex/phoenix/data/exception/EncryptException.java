/*
 * Exception for encryption failures, holding a message and error code, with the middle
 * BaseException argument set to 101.
 */
package eu.valnobex.phoenix.data.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class EncryptException extends BaseException {
    private static final long serialVersionUID = 4020472858032440594L;

    public EncryptException(String message, int errorCode) {
        super(message, 101, errorCode);
    }
}
