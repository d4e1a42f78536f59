/*
 * Shows a satellite-style map centred on the device, lets the user look up a place by typed or
 * spoken text, and fills a banner ad slot. onCreate creates the LocationHelper, schedules the
 * banner, wires the search and voice buttons to listeners that are given this activity, and hands
 * this activity to the map fragment. h stores the map object that the other methods use. Spoken
 * results come back through onActivityResult, which passes the first phrase to geocodeLocation.
 * geocodeLocation marks and frames the first match and copies its first address line into the
 * search field.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import b.k.a.e;

import c.b.b.a.a.f;
import c.b.b.a.a.h;
import c.b.b.a.b.k;
import c.b.b.a.f.d;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.LocationHelper;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.SearchClickListener;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.VoiceSearchClickListener;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

import java.util.ArrayList;
import java.util.List;

public class SattliteActivityMap extends e implements d {

    public c.b.b.a.f.b_2 map;
    public LocationHelper gpsTracker;
    public ImageView searchButton, voiceSearchButton;
    public EditText searchField;
    public Intent speechIntent;
    public ArrayList<String> speechResults;
    public static final int DEFAULT_INDEX = 0;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sattlite_map);
        gpsTracker = new LocationHelper(this);
        adContainer = findViewById(R.id.fl_adaptive_banner_container);

        // The banner is posted to the container so it loads after layout, when getWidth can return
        // the real width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBanner(adContainer);
            }
        });

        searchField =  findViewById(R.id.edSearch);
        voiceSearchButton =  findViewById(R.id.btnVoiceSearch);
        searchButton =  findViewById(R.id.btnSearch);

        searchButton.setOnClickListener(new SearchClickListener(this));
        voiceSearchButton.setOnClickListener(new VoiceSearchClickListener(this));

        SupportMapFragment mapFragment = (SupportMapFragment) m().a(R.id.map);
        mapFragment.l0(this);
    }

    @Override
    public void h(c.b.b.a.f.b_2 googleMap) {

        map = googleMap;
        LatLng myLatLang = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
        // When neither location permission is reported granted, the map is kept but left
        // unconfigured, with no marker and no camera move.
        if (b.h.c.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                b.h.c.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            map.i(true);
            map.f().a(false);
            map.h(2); // satellite map type

            c.b.b.a.f.h.e markerOptions = new c.b.b.a.f.h.e();
            markerOptions.a(myLatLang);
            markerOptions.c_4 = getString(R.string.currentLoc);
            map.a(markerOptions);

            c.b.b.a.f.a_2 cameraUpdate = k.R(myLatLang, 15);
            map.c(cameraUpdate);

        }

    }

    // adaptive banner sized to the container width
    private void loadBanner(FrameLayout adContainer) {
        h adView = new h(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));

        adContainer.removeAllViews();
        adContainer.addView(adView);

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // A zero width, which happens before layout, falls back to the screen width. For example,
        // 1080 px at density 2.75 gives (int) 392.7, so the size is requested for 392.
        float widthPixels = adContainer.getWidth();
        float adWidth = (widthPixels == 0) ? outMetrics.widthPixels : widthPixels;
        f adSize = f.a(this, (int) (adWidth / density));
        adView.setAdSize(adSize);
        c.b.b.a.a.e.a_2 adRequestBuilder = new c.b.b.a.a.e.a_2();
        adRequestBuilder.a.d.add("YOUR_TEST_DEVICE_ID");
        c.b.b.a.a.e adRequest = adRequestBuilder.b();
        adView.a(adRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with an OK result and non-null data is handled; every other result
        // is ignored after the superclass call.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            speechResults = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (speechResults != null) {
                try {

                    map.e();
                    // The first recognised phrase is geocoded, and the returned LatLng is not used
                    // here. Any exception, including one from an empty result list, is printed and
                    // swallowed.
                    geocodeLocation(this, speechResults.get(DEFAULT_INDEX));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Runs the geocoder on the calling thread and asks for at most five matches, of which only the
     * first is used. It returns null when the geocoder gives a null list or when an exception
     * occurs before the coordinates are set.
     */
    public LatLng geocodeLocation(Context context, String locatoinName) {
        LatLng latLng = null;
        Geocoder coder = new Geocoder(context);
        List<Address> address;
        try {
            address = coder.getFromLocationName(locatoinName, 5);
            if (address == null) {
                return null;
            } else {
                map.e();
                Address location = address.get(0);
                String name = location.getAddressLine(0);
                // The search field is overwritten with the first address line of the match, which
                // may differ from what the user typed or said.
                searchField.setText(name);
                Log.e("tag", "" + location);
                latLng = new LatLng(location.getLatitude(), location.getLongitude());
                LatLng FirstLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                c.b.b.a.f.h.e markerOptions = new c.b.b.a.f.h.e();
                markerOptions.a(FirstLatLng);
                map.a(markerOptions);
                c.b.b.a.f.a_2 cameraUpdate = k.R(FirstLatLng, 15);
                map.c(cameraUpdate);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // If an exception occurs after the coordinates are set, for example while the marker is
        // added, the coordinates are still returned.
        return latLng;

    }

    @Override
    public void onBackPressed() {

        // Back always starts MainActivity and finishes this screen instead of returning to
        // whatever screen came before.
        this.startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }


}
