// Host stand-in for Google Play services' location settings check (SettingsClient.checkLocationSettings):
// no Play services app answers under Robolectric. The check answers from the device's own location
// switch (LocationManager), as Play services would: on -> success, off -> RESOLUTION_REQUIRED.
package com.google.android.gms.location.standin;

import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(SettingsClient.class)
public class ShadowSettingsClient {

    @RealObject
    private SettingsClient realClient;

    @Implementation
    protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager locationManager = realClient.getApplicationContext().getSystemService(LocationManager.class);
        if (locationManager.isLocationEnabled()) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        return Tasks.forException(new ResolvableApiException(
                new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location is turned off")));
    }
}
