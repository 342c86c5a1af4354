/*
 * Built either from a cause, which keeps the default module and code of 100, or from a message
 * with an explicit module and code.
 */
package eu.valnobex.phoenix.domain.exception;

public class WrongPasswordException extends BaseException {

    /**
     * Package-private, so only classes in this package can use the cause-only form.
     */
    WrongPasswordException(Throwable cause) {
        super(cause);
    }

    public WrongPasswordException(String messageExtracted, int module, int code) {
        super(messageExtracted, module, code);
    }

}
