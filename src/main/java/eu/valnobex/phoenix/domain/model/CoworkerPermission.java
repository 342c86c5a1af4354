/*
 * Three permission levels; only MODIFY makes SelectedCoworker.hasModifyPermission return true.
 */
package eu.valnobex.phoenix.domain.model;

public enum CoworkerPermission {

    NONE,
    ACCESS,
    MODIFY;

}
