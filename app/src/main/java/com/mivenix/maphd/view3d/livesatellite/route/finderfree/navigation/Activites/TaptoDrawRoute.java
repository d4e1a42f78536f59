/*
 * Draws a route between two points on a map, either from coordinates passed in the launching
 * intent or from the saved start position to any point the user taps. drawRoute places two
 * markers, shows a progress dialog and builds a directions request URL. DownloadTask fetches the
 * response body on a background thread, and its completion starts DirectionsParserTask, which
 * parses the body with DirectionsParser. Back on the main thread, the parser task builds line
 * options from the points, fills the distance and duration labels and fits the camera to the
 * route. boundsBuilder and progressDialog are shared across these steps: each drawRoute call
 * replaces both, and the parser task uses whichever are current when it finishes.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.k.a.e;

import c.b.b.a.b.k;
import c.b.b.a.f.d;
import c.b.b.a.f.h.i;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.DirectionsParser;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.ClearRouteClickListener;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.LocationHelper;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.RouteInfoClickListener;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TaptoDrawRoute extends e implements d {

    public c.b.b.a.f.b_2 map;
    public LocationHelper gpsTracker;
    /**
     * currentLatLng is the start point for routes drawn by tapping, tappedLatLng is the last
     * tapped point, and locationLatLng is the last position delivered to locationListener.
     */
    public LatLng locationLatLng, currentLatLng, tappedLatLng;
    public ProgressDialog progressDialog;
    public ImageView clearButton;
    public TextView distanceText, durationText;
    public LinearLayout startLayout;
    public c.b.b.a.f.a_2 cameraUpdate;
    public LatLngBounds.Builder boundsBuilder;
    public LatLngBounds routeBounds;

    public Bundle extras;
    /**
     * These fields hold the intent-supplied route; they are used only when extras is non-null.
     */
    public double currentLat, currentLng, destinationLat, destinationLng;
    public LocationManager locationManager;


    @Override
    public void h(c.b.b.a.f.b_2 googleMap) {

        map = googleMap;
        map.f().a(false);
        // Without either location permission the method returns early, so neither the intent route
        // nor tap handling is set up.
        if (b.h.c.a_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                b.h.c.a_2.a(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            map.i(true);
            LatLng myLatLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            c.b.b.a.f.a_2 cameraUpdate = k.R(myLatLng, 15);
            map.c(cameraUpdate);

            if (extras != null) {
                // The intent route is drawn once, when the map object arrives, not in onCreate,
                // because drawRoute needs map.
                drawRoute(currentLat, currentLng, destinationLat, destinationLng);
            }

            // Each tap replaces tappedLatLng and draws a new route from currentLatLng, the
            // position captured in onCreate, not from the latest location fix.
            map.j(new c.b.b.a.f.b_2.b_3() {
                @Override
                public void a(LatLng latLng) {
                    map.e();
                    tappedLatLng = new LatLng(latLng.latitude, latLng.longitude);
                    drawRoute(currentLatLng.latitude, currentLatLng.longitude, tappedLatLng.latitude, tappedLatLng.longitude);
                }
            });
        }
    }

    /**
     * On each fix, the listener records the position and moves the camera with a value built from
     * it and 18.
     */
    public LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // marker options are built but not added to the map
            c.b.b.a.f.h.e markerOptions = new c.b.b.a.f.h.e();
            markerOptions.a(locationLatLng);
            markerOptions.c_4 = getString(R.string.myLoc);
            map.g(k.R(locationLatLng, 18));

        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String s) {

        }

        @Override
        public void onProviderDisabled(String s) {

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tapto_draw_route);
        gpsTracker = new LocationHelper(this);
        startLayout = (LinearLayout) findViewById(R.id.startly);
        clearButton = (ImageView) findViewById(R.id.iv_mapclear);
        durationText = (TextView) findViewById(R.id.timetv);
        distanceText = (TextView) findViewById(R.id.distancetv);

        locationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        // The start point is fixed when the activity is created and is not refreshed by later
        // fixes.
        currentLatLng = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());
        // The route info panel stays hidden until a route has been parsed and drawn.
        startLayout.setVisibility(View.GONE);
        clearButton.setOnClickListener(new ClearRouteClickListener(this));

        extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getDouble returns 0.0 for a missing key, so an intent with extras but without
            // these keys routes between 0.0, 0.0 points.
            currentLat = extras.getDouble("culat");
            currentLng = extras.getDouble("culng");
            destinationLat = extras.getDouble("deslat");
            destinationLng = extras.getDouble("deslng");
        }

        SupportMapFragment mapFragment = (SupportMapFragment) m().a(R.id.map);
        mapFragment.l0(this);
    }


    /**
     * Must run after map is set, because it uses map straight away. It resets the bounds, adds one
     * marker at each end titled with its coordinates, shows the dialog, and starts the download;
     * the route itself is drawn later by DirectionsParserTask.
     */
    public void drawRoute(Double sourceLat, Double sourceLng, Double destinationLat, Double destinationLng) {
        // A fresh builder per call keeps the camera from also fitting points left over from an
        // earlier route.
        boundsBuilder = new LatLngBounds.Builder();
        map.e();
        String url = "https://maps.googleapis.com/maps/api/directions/json";

        c.b.b.a.f.h.e sourceMarker = new c.b.b.a.f.h.e();
        sourceMarker.a(new LatLng(sourceLat, sourceLng));
        sourceMarker.c_4 = sourceLat + " : " + sourceLng;
        sourceMarker.e = k.z(142.0f);
        map.a(sourceMarker);

        c.b.b.a.f.h.e destinationMarker = new c.b.b.a.f.h.e();
        destinationMarker.a(new LatLng(destinationLat, destinationLng));
        destinationMarker.c_4 = destinationLat + " : " + destinationLng;
        map.a(destinationMarker);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle(getString(R.string.drawingRoute));
        progressDialog.setMessage(getString(R.string.makingRoute));
        // Cancelling the dialog does not stop the tasks; their results are still applied when they
        // finish.
        progressDialog.setCancelable(true);
        progressDialog.show();
        LatLng Origin = new LatLng(sourceLat, sourceLng);

        LatLng Destination = new LatLng(destinationLat, destinationLng);
        // For example, a source of 1.5, 2.5 and a destination of 3.0, 4.0 give
        // origin=1.5,2.5&destination=3.0,4.0&sensor=false&key=… appended after ?.
        String str_origin = "origin=" + Origin.latitude + "," + Origin.longitude;
        String str_dest = "destination=" + Destination.latitude + "," + Destination.longitude;
        String k = "YOUR_API_KEY";
        String sensor = "sensor=false";
        String key = "key=" + k;
        String parameters = str_origin + "&" + str_dest + "&" + sensor;
        url = url + "?" + parameters + "&" + key;

        TaptoDrawRoute.DownloadTask downloadTask = new TaptoDrawRoute.DownloadTask();
        downloadTask.execute(url);
    }

    /**
     * Blocking GET that returns the whole body, or an empty string when any exception occurs,
     * because data is assigned only after a full read. It may still throw an IOException while
     * closing the stream.
     */
    public static String downloadUrl(TaptoDrawRoute route, String strUrl) throws IOException {
        String data = "";
        InputStream iStream = null;
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(strUrl);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.connect();
            iStream = urlConnection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream));
            StringBuilder sb = new StringBuilder();
            String line = "";
            // Lines are joined with no separator; this is enough for JSON because line breaks are
            // only whitespace there.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            data = sb.toString();
            br.close();
        } catch (Exception e) {
            Log.e("tiger", e.toString());

        } finally {
            // The stream and connection are released on every path, including after a caught
            // exception.
            if (iStream != null) {
                iStream.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    public class DownloadTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... url) {
            String data = "";
            try {
                // Only the first URL is used. Any exception is logged, and the empty string is
                // still passed on.
                data = downloadUrl(TaptoDrawRoute.this, url[0]);
                Log.e("tigerd", data.toString());
            } catch (Exception e) {
                Log.d("Background Task", e.toString());
            }
            return data;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, and parsing is moved to a second background
            // task.
            TaptoDrawRoute.DirectionsParserTask parserTask = new TaptoDrawRoute.DirectionsParserTask();
            parserTask.execute(result);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class DirectionsParserTask extends AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

        @Override
        public List<List<HashMap<String, String>>> doInBackground(String... jsonData) {
            JSONObject jObject;
            List<List<HashMap<String, String>>> routes = null;
            try {
                // An empty or non-JSON body throws here, so routes stays null and onPostExecute
                // shows the no-points message.
                jObject = new JSONObject(jsonData[0]);
                DirectionsParser parser = new DirectionsParser();
                routes = parser.parse(jObject);
            } catch (Exception e) {
                Log.e("jas", e.toString());
                e.printStackTrace();
            }
            return routes;
        }

        @Override
        public void onPostExecute(List<List<HashMap<String, String>>> result) {
            ArrayList<LatLng> points;
            i lineOptions = null;
            try {
                // On a null or empty result, the toast is skipped if the activity is finishing,
                // but the dialog is always dismissed.
                if (result == null || result.size() < 1) {
                    if (!isFinishing()) {
                        Toast.makeText(getBaseContext(), R.string.noPoints, Toast.LENGTH_SHORT).show();
                    }
                    progressDialog.dismiss();
                    return;
                }
                // Each pass replaces lineOptions, so after the loop it holds the last route's
                // points, and those are what reach the map.
                for (int i = 0; i < result.size(); i++) {
                    points = new ArrayList<>();
                    lineOptions = new i();

                    List<HashMap<String, String>> path = result.get(i);

                    for (int j = 0; j < path.size(); j++) {
                        HashMap<String, String> point = path.get(j);

                        // In each path, entry 0 carries the distance and entry 1 the duration;
                        // only entries from index 2 on are points. A path of five maps therefore
                        // gives three points.
                        if (j == 0) {
                            String distance = point.get("distance");
                            distanceText.setText(distance);
                            continue;
                        } else if (j == 1) {
                            String duration = point.get("duration");
                            durationText.setText(duration);
                            continue;
                        }

                        // A missing or malformed lat or lng throws NumberFormatException. This is
                        // caught below, which leaves the dialog showing and the panel hidden.
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);

                        // Every point is added to the bounds, so the camera fit covers all routes
                        // in the result, not just the one drawn.
                        boundsBuilder.include(position);
                        points.add(position);
                    }

                    lineOptions.a(points);
                    // The values are set after the points, on the same options object that is
                    // passed to the map below.
                    lineOptions.c_4 = 10.0F;
                    lineOptions.d = getResources().getColor(R.color.design_default_color_primary);

                }

                map.b(lineOptions);
                progressDialog.dismiss();

                // The bounds and the value built from them with 150 are stored in fields, and the
                // camera change is applied with 2000 and a null third argument.
                routeBounds = boundsBuilder.build();
                cameraUpdate = k.Q(routeBounds, 150);
                map.d(cameraUpdate, 2000, null);
                startLayout.setVisibility(View.VISIBLE);
                // The panel is shown and wired only after a successful draw, and it receives this
                // parser task instance rather than the activity.
                startLayout.setOnClickListener(new RouteInfoClickListener(this));

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

}
