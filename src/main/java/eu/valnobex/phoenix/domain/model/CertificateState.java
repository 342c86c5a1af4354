/*
 * Three-level certificate status, declared in the order OK, WARNING, ERROR.
 */
package eu.valnobex.phoenix.domain.model;

public enum CertificateState {

    OK,
    WARNING,
    ERROR,

}
