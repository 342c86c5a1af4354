/*
 * Wraps a network failure cause as module 101 with code 103.
 */
package eu.valnobex.phoenix.domain.exception;

public class NetworkException extends BaseException {

    public NetworkException(Throwable cause) {
        super(cause,MODULE_JAVA_APP,CODE_NETWORK);
    }
}
