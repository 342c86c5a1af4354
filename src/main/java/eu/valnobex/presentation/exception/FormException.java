/*
 * Exception for form errors that passes the fixed code 101 and the caller's error ID to
 * BaseException.
 */
package eu.valnobex.presentation.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class FormException extends BaseException {

	private static final long serialVersionUID = -4639087168737562339L;

	public FormException(int errorId) {
		super(101, errorId);
	}
}
