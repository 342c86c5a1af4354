/*
 * Database-module exception holding a message and error code, with 101 as BaseException's middle
 * argument.
 */
package eu.valnobex.phoenix.data.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class ModuleDBException extends BaseException {
    private static final long serialVersionUID = 3761648080743434779L;

    public ModuleDBException(String message, int errorCode) {
        super(message, 101, errorCode);
    }
}
