/*
 * Network-module exception passing its message and error code to BaseException, with 101 as the
 * middle argument.
 */
package eu.valnobex.phoenix.data.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class ModuleNetException extends BaseException {
    private static final long serialVersionUID = -3086552553120617000L;

    public ModuleNetException(String message, int errorCode) {
        super(message, 101, errorCode);
    }
}
