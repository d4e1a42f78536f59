/*
 * Receives Mapbox location results for an activity that it holds only weakly.
 * initializeLocationEngine must run first: it creates and stores the engine and registers this
 * object as the callback. onSuccess then uses that stored engine to unregister once the activity
 * has been collected or destroyed.
 */
package com.norvera.navigation.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;

import java.lang.ref.WeakReference;

public class LocationListeningCallback implements LocationEngineCallback<LocationEngineResult> {
     /**
      * The reference is weak so that the engine's hold on this callback does not keep the activity
      * alive.
      */
     final WeakReference<Activity> activityWeakReference;
    private LocationEngine locationEngine;
    LocationListeningCallback(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    public LocationEngine initializeLocationEngine() {
        LocationListeningCallback callback = this;
        locationEngine = LocationEngineProvider.getBestLocationEngine(activityWeakReference.get().getApplicationContext());
        // Asks for updates about every 1000 ms, with delivery delayed by at most 5000 ms.
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5000).build();
        // If neither fine nor coarse location permission is granted, the engine is returned with
        // no updates registered, so this callback never fires.
        if(ActivityCompat.checkSelfPermission(activityWeakReference.get().getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activityWeakReference.get().getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return locationEngine;
        }
        locationEngine.requestLocationUpdates(request, callback, Looper.getMainLooper());
        // Also sends the last known location to onSuccess, which may arrive before the first fresh
        // update.
        locationEngine.getLastLocation(callback);
        return locationEngine;
    }
    @Override
    public void onSuccess(LocationEngineResult result) {
        // Once the activity is gone, its updates are removed.
        Activity activity = activityWeakReference.get();
        if (activity == null || activity.isDestroyed()) {
            locationEngine.removeLocationUpdates(this);
        }
    }

    @Override
    public void onFailure(Exception exception) {
    }
}
