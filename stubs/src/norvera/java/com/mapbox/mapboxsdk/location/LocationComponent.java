// Stand-in for the Mapbox Maps SDK v9 location component (com.mapbox.mapboxsdk.location): keeps
// whether it is activated and enabled, and its camera and render modes; the map area draws the
// device's last known place as a dot while it is enabled.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationComponent {
    private final Runnable onChange;
    private boolean activated;
    private boolean enabled;
    private int cameraMode = 8;
    private int renderMode = 18;
    private Context context;

    public LocationComponent(Runnable onChange) {
        this.onChange = onChange;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        context = options.getContext();
        activated = true;
        onChange.run();
    }

    public boolean isLocationComponentActivated() {
        return activated;
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    public void setLocationComponentEnabled(boolean enabled) {
        if (!activated) throw new IllegalStateException("LocationComponent has to be activated first");
        this.enabled = enabled;
        onChange.run();
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** The newest fix any platform provider holds (what the SDK's location engine would report). */
    public Location getLastKnownLocation() {
        if (context == null) return null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location best = null;
        try {
            for (String provider : manager.getAllProviders()) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return null;
        }
        return best;
    }
}
