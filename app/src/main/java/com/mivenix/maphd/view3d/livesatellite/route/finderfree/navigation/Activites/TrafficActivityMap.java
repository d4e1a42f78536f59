/*
 * Shows a map with three buttons, each wired to a listener that receives this activity. When h is
 * called with the map, it stores the map. If a location permission is granted, h also adds a
 * marker and moves the camera to the LocationHelper position. onCreate must run before h, because
 * h reads locationProvider, which onCreate creates.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.TextView;

import b.k.a.e;

import c.b.b.a.b.k;
import c.b.b.a.f.b_2;
import c.b.b.a.f.d;
import c.b.b.a.f.h.j;

import com.app.maps.view3d.livesatellite.route.finderfree.navigation.helpers.DefaultMapClickListener;
import com.app.maps.view3d.livesatellite.route.finderfree.navigation.helpers.LocationHelper;
import com.app.maps.view3d.livesatellite.route.finderfree.navigation.helpers.SatelliteMapClickListener;
import com.app.maps.view3d.livesatellite.route.finderfree.navigation.helpers.TerrainMapClickListener;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

public class TrafficActivityMap extends e implements d{
public b_2 googleMap;
    public TextView defaultMapButton,satelliteMapButton,terrainMapButton;
    public LocationHelper locationProvider;

    @Override
    public void h(b_2 googleMap) {
        // The map is stored before the permission check, so the field is set even when nothing
        // else is drawn.
        this.googleMap = googleMap;
        LatLng currentLoc = new LatLng(locationProvider.getLatitude(),locationProvider.getLongitude());
        // Either permission returning 0 is enough. If neither does, the method ends with only the
        // map stored.
        if (b.h.c.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") == 0 ||
                b.h.c.a_2.a(this, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            googleMap.i(true);
            googleMap.f().a(false);
            try {
                googleMap.a.C6(true);
            } catch (RemoteException e) {
                // RemoteException is checked, so it is rethrown wrapped in j, which keeps h's
                // signature free of a checked exception.
                throw new j(e);
            }
            c.b.b.a.f.h.e normalMarker = new c.b.b.a.f.h.e();
            normalMarker.a(currentLoc);
            // The marker title comes from the currentLoc string resource.
            normalMarker.c_4 = getString(R.string.currentLoc);
            googleMap.a(normalMarker );
            // Builds a camera update from the same position with 15 as the second argument, then
            // applies it to the stored map.
            c.b.b.a.f.a_2 cameraUpdate = k.R(currentLoc,15);
            this.googleMap.c(cameraUpdate);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_map);
        locationProvider=new LocationHelper(this);
        defaultMapButton=findViewById(R.id.defaultTv);
        satelliteMapButton=findViewById(R.id.satelliteTv);
        terrainMapButton=findViewById(R.id.terrainTv);
        defaultMapButton.setOnClickListener(new DefaultMapClickListener(this));
        satelliteMapButton.setOnClickListener(new SatelliteMapClickListener(this));
        terrainMapButton.setOnClickListener(new TerrainMapClickListener(this));
        SupportMapFragment mapFragment = (SupportMapFragment) m().a(R.id.map);
        // The fragment found at R.id.map is given this activity, which implements d and supplies
        // h.
        mapFragment.l0(this);
    }

    @Override
    public void onBackPressed() {
        // As with the track list, back launches MainActivity and finishes this screen.
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }
}
