/*
 * Tracks the device position as a location listener. The constructor checks permission and
 * registers for updates from each enabled provider on the main looper. It also seeds the
 * coordinates from the newest last-known fix. After that, onLocationChanged overwrites the public
 * fields that the getters read, until removeLocationUpdate unregisters.
 */
package com.norvera.navigation.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * The device's position for the screens: the newest last-known fix of the GPS and network
 * providers when made, then every update they report until removeLocationUpdate. Without location
 * permission, or with no fix yet, latitude and longitude stay 0.
 */
public class GpsTrackers implements LocationListener {
    private static final long MIN_TIME_MS = 1000;
    private static final float MIN_DISTANCE_M = 1;

    private final LocationManager locationManager;
    public double latitude;
    public double longitude;

    public GpsTrackers(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // && binds tighter than ||, so this returns when there is no manager or when both
        // permissions are missing; either fine or coarse alone is enough.
        if (locationManager == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            Location best = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) continue;
                // Updates need at least 1000 ms and 1 m between them.
                locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                // Keeps the fix with the later time: a GPS fix at 1000 ms and a network fix at
                // 2000 ms picks the network one.
                if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
            }
            if (best != null) onLocationChanged(best);
        } catch (SecurityException ignored) {
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

    public void removeLocationUpdate() {
        // Without a manager this does nothing.
        if (locationManager != null) locationManager.removeUpdates(this);
    }
}
