package eu.valnobex.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.standin.ShadowHostGeocoder;
import com.squareup.picasso.PicassoProvider;

import java.util.Collections;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The host's part of the UI tests: a phone with location granted and known, and waiting for the app's threads. */
final class UiHost {

    private UiHost() {
    }

    /**
     * Location permission granted, a device location and its country, as a user's phone would have
     * them; and Picasso's provider, which the merged manifest of a real build would start.
     */
    static Application phone() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location lyon = new Location(LocationManager.GPS_PROVIDER);
        lyon.setLatitude(45.76);
        lyon.setLongitude(4.83);
        lyon.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, lyon);
        Address address = new Address(Locale.FRANCE);
        address.setLatitude(45.76);
        address.setLongitude(4.83);
        address.setCountryCode("FR");
        ShadowHostGeocoder.setKnownAddresses(Collections.singletonList(address));
        return app;
    }

    /** Runs the main looper until {@code done} holds; the app's use cases run on their own threads. */
    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
