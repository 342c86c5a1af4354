/*
 * Exception that passes the fixed code 101 to BaseException, with a caller-supplied error number
 * and an optional message. The no-argument form passes neither.
 */
package eu.valnobex.presentation.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class IntentException extends BaseException {

	private static final long serialVersionUID = -3179788934201622941L;

	public IntentException() {
	}

	public IntentException(int errorNumber) {
		super(101, errorNumber);
	}

	public IntentException(String error, int errorNumber) {
		super(error, 101, errorNumber);
	}
}
