/*
 * Origin of a coworker entry; Coworker treats only ACCOUNT and DIRECTORY as local.
 */
package eu.valnobex.phoenix.domain.model;

public enum CoworkerSource {

    UNKNOWN,
    ACCOUNT,
    DIRECTORY,
    ENCRYPTED_FILE,
    LDAP,
    CLOUD,
    SDMC;

}
