// Stand-in for the Mapbox Maps SDK v9 UiSettings (com.mapbox.mapboxsdk.maps): the map's ornaments
// as the program sets them: compass on or off, where the logo and attribution sit.
package com.mapbox.mapboxsdk.maps;

public class UiSettings {
    private boolean compassEnabled = true;
    private int logoGravity;
    private int attributionGravity;

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public int getLogoGravity() {
        return logoGravity;
    }

    public void setLogoGravity(int gravity) {
        logoGravity = gravity;
    }

    public int getAttributionGravity() {
        return attributionGravity;
    }

    public void setAttributionGravity(int gravity) {
        attributionGravity = gravity;
    }
}
