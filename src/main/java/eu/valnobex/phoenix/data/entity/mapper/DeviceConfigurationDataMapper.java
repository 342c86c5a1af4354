/*
 * Converts the domain DeviceConfiguration into the agent API's DeviceConfiguration. It derives a
 * three-way biometry status, maps the location status case by case and passes the localization
 * value through unchanged.
 */
package eu.valnobex.phoenix.data.entity.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import renberix.agent.api.valnobex.core.model.DeviceConfiguration;

@Singleton
public class DeviceConfigurationDataMapper {

    @Inject
    DeviceConfigurationDataMapper() {
    }

    public DeviceConfiguration transform(eu.valnobex.phoenix.domain.model.DeviceConfiguration from) {
        // Starts at NOT_AVAILABLE. Only when biometry is available does the enabled flag choose
        // between ENABLED and DISABLED, so isBiometryEnabled has no effect when biometry is
        // unavailable.
        DeviceConfiguration.BiometryAuthenticationStatus biometryAuthenticationStatus = DeviceConfiguration.BiometryAuthenticationStatus.NOT_AVAILABLE;
        if (from.isBiometryAvailable()) {
            biometryAuthenticationStatus = (from.isBiometryEnabled()) ?
                    DeviceConfiguration.BiometryAuthenticationStatus.ENABLED :
                    DeviceConfiguration.BiometryAuthenticationStatus.DISABLED;
        }

        DeviceConfiguration.LocationStatus locationStatus;
        switch (from.getLocationStatus()) {
            case LOCATION_SERVICE_NOT_AVAILABLE:
                locationStatus = DeviceConfiguration.LocationStatus.LOCATION_SERVICE_NOT_AVAILABLE;
                break;
            case AVAILABLE:
                locationStatus = DeviceConfiguration.LocationStatus.AVAILABLE;
                break;
            case NETWORK_NOT_REACHABLE:
                locationStatus = DeviceConfiguration.LocationStatus.NETWORK_NOT_REACHABLE;
                break;
            // Any domain location status other than the three named cases becomes
            // CANNOT_RETRIEVE_LOCATION.
            default:
                locationStatus = DeviceConfiguration.LocationStatus.CANNOT_RETRIEVE_LOCATION;
                break;
        }

        return new DeviceConfiguration(biometryAuthenticationStatus, from.getLocalization(), locationStatus);
    }
}
