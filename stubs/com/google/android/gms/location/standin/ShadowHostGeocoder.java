// Host stand-in for the device's reverse geocoding service (android.location.Geocoder): Robolectric's own
// Geocoder shadow answers per Geocoder instance, and the app makes a new one for each lookup. Here the
// host (a test, the start command) says which addresses the service knows, as a device's service would
// know the world; getFromLocation returns the known addresses nearest to the point first.
package com.google.android.gms.location.standin;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(Geocoder.class)
public class ShadowHostGeocoder {

    private static final List<Address> knownAddresses = new ArrayList<>();

    public static synchronized void setKnownAddresses(List<Address> addresses) {
        knownAddresses.clear();
        knownAddresses.addAll(addresses);
    }

    @Resetter
    public static synchronized void reset() {
        knownAddresses.clear();
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> nearest;
        synchronized (ShadowHostGeocoder.class) {
            nearest = new ArrayList<>(knownAddresses);
        }
        nearest.sort(Comparator.comparingDouble(address -> distance(latitude, longitude, address)));
        return new ArrayList<>(nearest.subList(0, Math.min(maxResults, nearest.size())));
    }

    private static float distance(double latitude, double longitude, Address address) {
        float[] result = new float[1];
        Location.distanceBetween(latitude, longitude, address.getLatitude(), address.getLongitude(), result);
        return result[0];
    }
}
