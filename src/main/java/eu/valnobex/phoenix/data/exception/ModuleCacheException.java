/*
 * Cache-module exception passing its message and error code to BaseException, with 101 as the
 * middle argument.
 */
package eu.valnobex.phoenix.data.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class ModuleCacheException extends BaseException {
    private static final long serialVersionUID = -2601046805645616210L;

    public ModuleCacheException(String message, int errorCode) {
        super(message, 101, errorCode);
    }
}
