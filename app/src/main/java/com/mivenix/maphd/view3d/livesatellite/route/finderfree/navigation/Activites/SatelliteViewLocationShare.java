/*
 * Shows the device's current position on a map and, on a background thread, turns that position
 * into a readable address for a label. onCreate creates the LocationHelper, gives the share and
 * copy listeners this activity, starts the address lookup and hands this activity to the map
 * fragment. When h receives the map object it keeps it in the map field, adds a titled marker at
 * the helper's coordinates and applies a camera value built from them.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import b.k.a.e;

import c.b.b.a.b.k;
import c.b.b.a.f.d;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.CopyLocationClickListener;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.LocationHelper;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.ShareLocationClickListener;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

import java.util.List;
import java.util.Locale;

public class SatelliteViewLocationShare extends e implements d {

    public c.b.b.a.f.b_2 map;
    public LocationHelper gpsTracker;
    public Button shareButton, copyButton;
    public TextView currentLocationText;

    @Override
    public void h(c.b.b.a.f.b_2 googleMap) {
        map = googleMap;
        map.f().a(false);
        map.i(true);
        map.h(2); // satellite map type
        // The coordinates are read from gpsTracker again here rather than reused from onCreate, so
        // the marker does not depend on the lookup thread.
        LatLng currentLatLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
        c.b.b.a.f.h.e markerOptions = new c.b.b.a.f.h.e();
        markerOptions.a(currentLatLng);
        markerOptions.c_4 = getString(R.string.currentLoc);
        map.a(markerOptions);
        c.b.b.a.f.a_2 cameraUpdate = k.R(currentLatLng, 15);
        map.c(cameraUpdate);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite_view_location_share);
        gpsTracker = new LocationHelper(this);

        shareButton =  findViewById(R.id.btnShareLocation);
        copyButton =  findViewById(R.id.btnCopyLocation);
        currentLocationText =  findViewById(R.id.TvcurrentLoc);

        // The coordinates are read once, before the thread starts, so the lookup works on this
        // snapshot.
        double latitude = gpsTracker.getLatitude();
        double longitude = gpsTracker.getLongitude();
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        // The lookup may wait on the network, so it runs on its own thread; the address is shown
        // on the main thread.
        new Thread(() -> {
            try {
                // Only one result is requested. If the list is null, the default text is only
                // logged and the label keeps its layout text.
                List<android.location.Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                String address = "No Address returned!";
                if (addresses != null) {
                    android.location.Address returnedAddress = addresses.get(0);
                    StringBuilder strReturnedAddress = new StringBuilder("");

                    // The bound is inclusive, so an address whose highest line index is 1 yields
                    // two lines, each ending in a newline; an index of -1 yields an empty string.
                    for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++) {
                        strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
                    }
                    // The label is a view and this code runs off the main thread, so the update is
                    // posted to the UI thread.
                    runOnUiThread(() -> currentLocationText.setText(strReturnedAddress.toString()));
                    address = strReturnedAddress.toString();
                }
                Log.d("MyCurrentloctionaddress", address);

            } catch (Exception e) {
                // Any failure, such as an I/O error from the geocoder, is printed and logged, and
                // the label is left unchanged.
                e.printStackTrace();
                Log.d("MyCurrentloctionaddress", "Canont get Address!");
            }
        }).start();

        shareButton.setOnClickListener(new ShareLocationClickListener(this));
        copyButton.setOnClickListener(new CopyLocationClickListener(this));
        SupportMapFragment mapFragment = (SupportMapFragment) m().a(R.id.map);
        mapFragment.l0(this);
    }

}
