/*
 * Immutable snapshot of device state: two biometry flags, a localization string and a location
 * status. All four values are fixed in the constructor, with no checks, and are read back through
 * plain getters.
 */
package eu.valnobex.phoenix.domain.model;

public class DeviceConfiguration {

    /**
     * Five possible location outcomes; the class stores one of them without checking it against
     * the localization string.
     */
    public enum LocationStatus {
        AVAILABLE,
        NETWORK_NOT_REACHABLE,
        LOCATION_SERVICE_NOT_AVAILABLE,
        CANNOT_RETRIEVE_LOCATION,
        PERMISSION_ERROR
    }

    private final boolean    biometryAvailable;
    private final boolean    biometryEnabled;
    private final String     localization;
    private final LocationStatus locationStatus;

    public DeviceConfiguration(final boolean    biometryAvailable,
                               final boolean    biometryEnabled,
                               final String     localization,
                               final LocationStatus locationStatus) {
        this.biometryAvailable = biometryAvailable;
        this.biometryEnabled   = biometryEnabled;
        // Neither localization nor locationStatus is checked for null, so their getters can return
        // null.
        this.localization      = localization;
        this.locationStatus    = locationStatus;
    }

    public boolean isBiometryAvailable() {
        return biometryAvailable;
    }

    public boolean isBiometryEnabled() {
        return biometryEnabled;
    }

    public String getLocalization() {
        return localization;
    }

    public LocationStatus getLocationStatus() {
        return locationStatus;
    }

}
