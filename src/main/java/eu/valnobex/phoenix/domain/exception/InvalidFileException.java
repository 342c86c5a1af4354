/*
 * Takes no arguments and always reports module 101 with code 102.
 */
package eu.valnobex.phoenix.domain.exception;

public class InvalidFileException extends BaseException {

    public InvalidFileException() {
        super(MODULE_JAVA_APP, CODE_INVALID_FILE);
    }
}
