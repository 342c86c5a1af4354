/*
 * Requests the device's current location and reports it through a single-method listener as a
 * status paired with a country string.
 */
package eu.valnobex.phoenix.domain;

import eu.valnobex.phoenix.domain.model.DeviceConfiguration;

public interface LocationService {

    @FunctionalInterface
    interface Listener {
        void onResult(LocationCountry result);
    }

    void requestCurrentLocation(Listener listener);

    /**
     * Immutable result holding a location status and a country; the constructor does no null
     * checks on either value.
     */
    class LocationCountry {
        private final DeviceConfiguration.LocationStatus mStatus;
        private final String mCountry;

        public LocationCountry(DeviceConfiguration.LocationStatus status, String country) {
            mStatus = status;
            mCountry = country;
        }

        public DeviceConfiguration.LocationStatus getStatus() {
            return mStatus;
        }

        public String getCountry() {
            return mCountry;
        }
    }
}
