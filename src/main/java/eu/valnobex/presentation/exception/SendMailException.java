/*
 * BaseException subclass with no members of its own; its implicit constructor calls
 * BaseException's no-argument constructor.
 */
package eu.valnobex.presentation.exception;

import eu.valnobex.phoenix.domain.exception.BaseException;

public class SendMailException extends BaseException {
}
