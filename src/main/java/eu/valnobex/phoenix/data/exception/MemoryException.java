/*
 * Exception that only wraps a given Throwable through BaseException's Throwable constructor.
 */
package eu.valnobex.phoenix.data.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class MemoryException extends BaseException {
    public MemoryException(Throwable e) {
        super(e);
    }
}
