/*
 * Reads and stores the flag that turns biometric use on or off.
 */
package eu.valnobex.phoenix.domain;

public interface ConfigurationService {
    boolean isBiometryEnabled();
    void setIsBiometryEnabled(boolean isEnabled);
}
