/*
 * Carries no message or cause, and module and code both default to 100.
 */
package eu.valnobex.phoenix.domain.exception;

public class UnsupportedSBoxType extends BaseException {

    public UnsupportedSBoxType() {
        super();
    }
}
