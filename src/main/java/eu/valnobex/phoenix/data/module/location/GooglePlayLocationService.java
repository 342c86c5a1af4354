/*
 * Finds the device's current country code for a listener by chaining a connectivity check, a
 * permission check, a location-settings check, one fused location fix and reverse geocoding.
 * Network or permission failures are reported at once; every later outcome arrives through task
 * listeners, a location callback or a timeout. After the settings check succeeds, a one-shot
 * callback is registered and a 30-second timeout keyed by that callback is posted on the
 * main-looper handler. Whichever of the two runs first unregisters the updates, and a fix also
 * cancels its timeout. The location and settings requests are built once and reused.
 */
package eu.valnobex.phoenix.data.module.location;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

import eu.valnobex.phoenix.domain.LocationService;
import eu.valnobex.phoenix.domain.component.TracesComponent;
import eu.valnobex.phoenix.domain.model.DeviceConfiguration.LocationStatus;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GooglePlayLocationService implements LocationService {

    /**
     * Preferred gap between fixes is 10 000 ms, and the fastest accepted gap is derived from it as
     * 10 000 / 2 = 5 000 ms. Each callback unregisters after its first result, so a request uses
     * at most one delivered batch.
     */
    private static final long UPDATE_INTERVAL_IN_MILLISECONDS = 10000;
    private static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2;
    /**
     * Measured on the uptime clock, so time spent in deep sleep does not count toward the wait.
     */
    private static final int  LOCATION_TIMEOUT_MILLISECONDS    = 30_000; //30 sec.

    private final TracesComponent                   mTracesComponent;
    private final Context                           mContext;
    private final FusedLocationProviderClient       mFusedLocationClient;
    private final SettingsClient                    mSettingsClient;
    /**
     * Assigned once by createLocationRequest and then read by buildLocationSettingsRequest and by
     * every update request.
     */
    private       LocationRequest                   mLocationRequest;
    private       LocationSettingsRequest           mLocationSettingsRequest;
    /**
     * Holds the timeout handler shared by all requests. Each timeout is posted with its location
     * callback as token, and the callback clears it once a fix arrives.
     */
    private final Handler                           mHandler;

    /**
     * Binding the handler to the main looper means timeouts always run on the main thread,
     * whatever thread calls in. createLocationRequest must run first, because
     * buildLocationSettingsRequest reads mLocationRequest.
     */
    @Inject
    GooglePlayLocationService(final TracesComponent tracesComponent, final Context context) {
        mTracesComponent = tracesComponent;
        mContext = context;

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(mContext);
        mSettingsClient = LocationServices.getSettingsClient(mContext);
        mHandler = new Handler(Looper.getMainLooper());

        createLocationRequest();
        buildLocationSettingsRequest();
    }

    @Override
    public void requestCurrentLocation(final LocationService.Listener listener) {
        mTracesComponent.traceIn();
        if (!isNetworkAvailable()) {
            mTracesComponent.traceInfo("Network unavailable.");
            listener.onResult(new LocationCountry(LocationStatus.NETWORK_NOT_REACHABLE, ""));
        }
        else if ((PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PermissionChecker.PERMISSION_GRANTED) &&
                (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PermissionChecker.PERMISSION_GRANTED)) {
            listener.onResult(new LocationCountry(LocationStatus.PERMISSION_ERROR, ""));
        }
        else {
            mSettingsClient.checkLocationSettings(mLocationSettingsRequest)
                    .addOnSuccessListener(locationSettingsResponse -> {
                        // Creating a new callback on every call ties the timeout below to this
                        // request alone.
                        final LocationCallback locationCallback = createLocationCallback(listener);
                        /*** LOCATION_TIMEOUT_MILLISECONDS ***/
                        mHandler.postAtTime(() -> {
                            mTracesComponent.traceIn();
                            mFusedLocationClient.removeLocationUpdates(locationCallback);
                            listener.onResult(new LocationCountry(LocationStatus.CANNOT_RETRIEVE_LOCATION, ""));
                            mTracesComponent.traceOut();
                        }, locationCallback, SystemClock.uptimeMillis() + LOCATION_TIMEOUT_MILLISECONDS);
                        // A null looper below makes the callbacks run on the calling thread's
                        // looper, so a looper is prepared first if the thread has none.
                        if (Looper.myLooper() == null) {
                            Looper.prepare();
                        }
                        mFusedLocationClient.requestLocationUpdates(mLocationRequest, locationCallback, null);
                    })
                    .addOnFailureListener(e -> {
                        mTracesComponent.traceError("Exception=", e);
                        // Every status code reports a result to the listener.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            // The resolution carried by the exception is only traced and no
                            // settings dialog is started, so the listener just receives
                            // CANNOT_RETRIEVE_LOCATION.
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                listener.onResult(new LocationCountry(LocationStatus.CANNOT_RETRIEVE_LOCATION, ""));
                                ResolvableApiException rae = (ResolvableApiException) e;
                                mTracesComponent.traceError("ResolvableApiException=", rae);
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                listener.onResult(new LocationCountry(LocationStatus.CANNOT_RETRIEVE_LOCATION, ""));
                                mTracesComponent.traceError("Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                                break;
                            default:
                                listener.onResult(new LocationCountry(LocationStatus.CANNOT_RETRIEVE_LOCATION, ""));
                                break;
                        }
                    });
        }
        mTracesComponent.traceOut();
    }

    /**
     * Never returns null: a null location, an empty address list, a missing country code or an
     * IOException each fall back to CANNOT_RETRIEVE_LOCATION with an empty country. At most one
     * address is requested, and only its country code is read.
     */
    private LocationCountry getCountryCodeByReverseGeoCoding(Location location)
    {
        mTracesComponent.traceIn();
        LocationCountry result = null;
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        if (location != null) {
            try {
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if ((addresses != null) && (addresses.size() >= 1)) {
                    if (addresses.get(0).getCountryCode() != null) {
                        result = new LocationCountry(LocationStatus.AVAILABLE, addresses.get(0).getCountryCode());
                    }
                }
            } catch (IOException e) {
                mTracesComponent.traceError("Exception: %s", e);
            }
        }
        if(result == null) {
            result = new LocationCountry(LocationStatus.CANNOT_RETRIEVE_LOCATION, "");
        }
        mTracesComponent.traceOut("Country code %s", result.getCountry());
        return result;
    }

    /**
     * A missing ConnectivityManager or no active network gives false, which makes
     * requestCurrentLocation report NETWORK_NOT_REACHABLE.
     */
    private boolean isNetworkAvailable() {
        mTracesComponent.traceIn();
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            result = (activeNetwork != null) && activeNetwork.isConnectedOrConnecting();
        }
        mTracesComponent.traceOut("result: %b", result);
        return result;
    }

    private void createLocationRequest() {
        mTracesComponent.traceIn();
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL_IN_MILLISECONDS);
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        // The settings check is built from this same request, so device settings must support high
        // accuracy before any update is requested.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mTracesComponent.traceOut();
    }

    /**
     * The callback acts only once. It reports the last location of its first batch, then
     * unregisters itself and cancels its own timeout. Updates are removed only after the listener,
     * including the geocoding lookup, has returned.
     */
    private LocationCallback createLocationCallback(LocationService.Listener listener) {
        mTracesComponent.traceIn();
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                mTracesComponent.traceIn();
                super.onLocationResult(locationResult);
                // Only the newest fix in the batch is used, and a batch without a location reports
                // CANNOT_RETRIEVE_LOCATION.
                Location location = locationResult.getLastLocation();
                if (location != null) {
                    listener.onResult(getCountryCodeByReverseGeoCoding(location));
                } else {
                    listener.onResult(new LocationCountry(LocationStatus.CANNOT_RETRIEVE_LOCATION, ""));
                }
                mFusedLocationClient.removeLocationUpdates(this);
                // This callback is the token of its own timeout, so only that timeout is removed.
                mHandler.removeCallbacksAndMessages(this);
                mTracesComponent.traceOut();
            }
        };
        mTracesComponent.traceOut();
        return locationCallback;
    }

    /**
     * Wrapping the single location request makes the settings check test exactly what
     * requestLocationUpdates later asks for.
     */
    private void buildLocationSettingsRequest() {
        mTracesComponent.traceIn();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(mLocationRequest);
        mLocationSettingsRequest = builder.build();
        mTracesComponent.traceOut();
    }
}
