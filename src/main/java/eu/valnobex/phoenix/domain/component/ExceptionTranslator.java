/*
 * Turns an error module and code pair into a user-facing message.
 */
package eu.valnobex.phoenix.domain.component;

public interface ExceptionTranslator {
    String getExceptionMessage(int errorModule, int errorCode);
}
