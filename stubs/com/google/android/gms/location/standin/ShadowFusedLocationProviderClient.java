// Host stand-in for Google Play services' fused location provider (FusedLocationProviderClient
// requestLocationUpdates/removeLocationUpdates): no Play services app answers under Robolectric. A
// request hands on the device's newest last known location from LocationManager, on the request's
// looper, unless the callback is removed first; with no known location nothing arrives.
package com.google.android.gms.location.standin;

import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {

    @RealObject
    private FusedLocationProviderClient realClient;

    private final Set<LocationCallback> callbacks = new HashSet<>();

    /**
     * The LocationRequest is ignored and at most one result is posted per call, whereas Play
     * services keeps delivering fixes at the request's interval until the callback is removed.
     */
    @Implementation
    protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        Location location = lastKnownLocation();
        if (location != null) {
            new Handler(looper != null ? looper : Looper.myLooper()).post(() -> {
                if (callbacks.contains(callback)) {
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            });
        }
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return Tasks.forResult(null);
    }

    private Location lastKnownLocation() {
        LocationManager locationManager = realClient.getApplicationContext().getSystemService(LocationManager.class);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest;
    }
}
