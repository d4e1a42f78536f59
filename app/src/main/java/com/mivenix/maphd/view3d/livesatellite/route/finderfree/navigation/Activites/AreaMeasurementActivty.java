/*
 * Measures a path and an enclosed area from positions delivered to the map listener registered in
 * h. Each position is added to points and markers. From the second one on, the distance to the
 * previous point is appended to segmentDistances, updateTotalDistance rewrites distanceText in km
 * and a segment is drawn. A position within 3 m of the first point is replaced by the first point,
 * the closing segment is drawn, and c.b.b.b.a_2.a over points sets areaText in m².
 * onRequestPermissionsResult hands an AreaSnapshotCallback to the map once its checks pass, and
 * the static saveSnapshot writes a JPEG and inserts a database row unless the same distance and
 * area are already stored.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.k.a.e;

import c.b.b.a.b.k;
import c.b.b.a.f.a_2;
import c.b.b.a.f.b_2;
import c.b.b.a.f.d;
import c.b.b.a.f.h.g;
import c.b.b.a.f.h.h;
import c.b.b.a.f.h.i;
import c.b.b.a.f.h.j;
import c.b.b.a.f.l;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.database.DatabaseHelper;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.AreaSnapshotCallback;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.ClearAreaClickListener;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.LocationHelper;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.helpers.SaveAreaClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class AreaMeasurementActivty extends e implements d {

    public b_2 map;
    /**
     * Incremented once per drawn segment, that is, for every position after the first.
     */
    public int clickCount = 0;
    public ArrayList<LatLng> points;
    public g markerOptions;
    public float segmentDistance;
    public h polyline;
    public ArrayList<h> polylines;
    /**
     * One entry in metres for each pair of consecutive positions, appended by the map listener and
     * summed by updateTotalDistance.
     */
    public List<Float> segmentDistances;
    public TextView distanceText;
    public TextView areaText;
    public LatLngBounds.a_2 boundsBuilder;
    public LatLngBounds bounds;
    public c.b.b.a.f.h.d marker;
    public List<c.b.b.a.f.h.d> markers;
    /**
     * Padding passed with the bounds to k.Q when cameraUpdate is rebuilt.
     */
    public int padding = 100;
    /**
     * Set from the GPS position in h and replaced on each new position by the bounds of all
     * markers; onRequestPermissionsResult passes the latest value to map.g and map.c.
     */
    public a_2 cameraUpdate;
    public i polygonOptions;
    public float totalDistance = 0;
    public float totalKilometers = 0;
    /**
     * Compared in onRequestPermissionsResult; results carrying any other request code are ignored.
     */
    public int locationPermissionRequestCode = 1;
    public LocationHelper gpsTracker;
    public LinearLayout saveLayout;
    public LinearLayout clearAreaLayout;
    public DatabaseHelper databaseHelper;
    /**
     * Path of the last JPEG written by saveSnapshot, which is also stored in the inserted row.
     */
    public String imagePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_measurement_activty);
        gpsTracker = new LocationHelper(this);
        areaText = findViewById(R.id.tv_area);
        saveLayout = findViewById(R.id.btnsave);
        clearAreaLayout = findViewById(R.id.clearAreaLay);
        distanceText = findViewById(R.id.tv_distance);
        points = new ArrayList<>();
        markers = new ArrayList<>();
        polylines = new ArrayList<>();
        segmentDistances = new ArrayList<>();
        databaseHelper = new DatabaseHelper(AreaMeasurementActivty.this);

        saveLayout.setOnClickListener(new SaveAreaClickListener(AreaMeasurementActivty.this));

        clearAreaLayout.setOnClickListener(new ClearAreaClickListener(AreaMeasurementActivty.this));

        SupportMapFragment mapFragment = (SupportMapFragment) m()
                .a(R.id.map);
        mapFragment.l0(this);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a RouteFinder folder on external storage,
     * then records it. A write failure shows tryagain and returns before any database work. A row
     * with the current distance text, area text and image path is inserted only when the duplicate
     * check finds no match; otherwise sameval is shown. In both cases the JPEG stays on disk.
     */
    public static void saveSnapshot(AreaMeasurementActivty areaMeasurementActivty, Bitmap snapshot) {

        String root =
                Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/RouteFinder");

        myDir.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // n is in the range 0 to 9999 and is combined with the current time, giving names such as
        // "Image-1700000000000-42.jpg". A file with the same name is replaced.
        n = generator.nextInt(n);
        String fileName = "Image-" + System.currentTimeMillis() + "-" + n + ".jpg";
        File file = new File(myDir, fileName);
        if (file.exists()) file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                snapshot.compress(Bitmap.CompressFormat.JPEG, 90, out);

                out.flush();
            } finally {
                // The stream is closed even when compress or flush throws, and the exception then
                // reaches the outer catch.
                out.close();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(areaMeasurementActivty, areaMeasurementActivty.getString(R.string.tryagain), Toast.LENGTH_SHORT).show();
            return;
        }
        // imagePath is set only after the write succeeded.
        areaMeasurementActivty.imagePath = file.getPath();

        if (!areaMeasurementActivty.imagePath.isEmpty()) {
            String distance = areaMeasurementActivty.distanceText.getText().toString();
            String area = areaMeasurementActivty.areaText.getText().toString();
            // Skip saving when the same distance and area are already stored
            SQLiteDatabase readableDatabase = areaMeasurementActivty.databaseHelper.getReadableDatabase();
            boolean checkdata;
            try {
                // Matches on the exact label strings, suffixes included, so a row counts as a
                // duplicate only when both "2.03 km" and the area text are identical.
                Cursor cursor = readableDatabase.rawQuery("SELECT distance AND area FROM tablename WHERE distance=? AND area=?",
                        new String[]{distance, area});
                boolean found;
                try {
                    // moveToFirst is true when at least one row matched; the cursor is closed
                    // before the result is used.
                    found = cursor.moveToFirst();
                } finally {
                    cursor.close();
                }
                if (found) {
                    readableDatabase.close();
                    checkdata = true;
                } else {
                    readableDatabase.close();
                    checkdata = false;
                }
            } catch (Exception e) {
                Log.d("RecordDDD", "Exception occured " + e);
                readableDatabase.close();
                checkdata = false;
            }
            if (!checkdata) {

                String ss = areaMeasurementActivty.distanceText.getText().toString();
                String area_value = areaMeasurementActivty.areaText.getText().toString();
                String imageStoragePath = areaMeasurementActivty.imagePath;
                SQLiteDatabase sqLiteDatabase = areaMeasurementActivty.databaseHelper.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put("distance", ss);
                contentValues.put("area", area_value);
                contentValues.put("image", imageStoragePath);
                // The values are stored as displayed, for example "2.03 km" and "1,234.5 m²".
                sqLiteDatabase.insert("tablename", null, contentValues);
                Toast.makeText(areaMeasurementActivty, areaMeasurementActivty.getString(R.string.save), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(areaMeasurementActivty, areaMeasurementActivty.getString(R.string.sameval), Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(areaMeasurementActivty, areaMeasurementActivty.getString(R.string.tryagain), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Handles only its own request code. With a grant, it stops with distnceNotEmpty while
     * distanceText still contains "Distance", or with areaNotEmpty while areaText still contains
     * "Area". Otherwise it passes cameraUpdate to map.g and map.c before handing over the
     * callback. An empty grantResults array, as on a cancelled request, is treated like a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == locationPermissionRequestCode) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (distanceText.getText().toString().contains("Distance")) {
                    Toast.makeText(this, getString(R.string.distnceNotEmpty), Toast.LENGTH_SHORT).show();
                } else if (areaText.getText().toString().contains("Area")) {
                    Toast.makeText(this, getString(R.string.areaNotEmpty), Toast.LENGTH_SHORT).show();
                } else {
                    map.g(cameraUpdate);
                    map.c(cameraUpdate);
                    // Take a snapshot of the map and hand it to the callback
                    AreaSnapshotCallback callback = new AreaSnapshotCallback(AreaMeasurementActivty.this);
                    try {
                        map.a.v5(new l(callback), null);
                    } catch (RemoteException e) {
                        // The RemoteException is rethrown wrapped in j rather than handled here.
                        throw new j(e);
                    }
                }

            } else {

                Toast.makeText(this, R.string.Nogranted, Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Returns element 0 of distanceBetween's result, which is the distance in metres between the
     * two positions.
     */
    public static float measureDistance(AreaMeasurementActivty areaMeasurementActivty, double lat2, double lng2, double lat1, double lng1) {
        float[] res = new float[2];
        android.location.Location.distanceBetween(lat2, lng2,
                lat1, lng1, res);
        return res[0];
    }

    /**
     * Recomputes the sum of all segments from zero on every call and writes it to distanceText in
     * km with up to two decimals. The text is set inside the loop, so after the last pass it holds
     * the full total. For example, segments of 1234.5 m and 800 m give 2034.5 m, which is 2.0345
     * km, and the label reads "2.03 km". An empty list resets totalDistance to 0 but leaves the
     * label and totalKilometers unchanged.
     */
    public void updateTotalDistance() {
        float totalPercent = segmentDistances.size();
        totalDistance = 0;

        for (int i = 0; i < totalPercent; i++) {
            totalDistance += segmentDistances.get(i);
            totalKilometers = totalDistance / 1000;
            DecimalFormat decimalFormat = new DecimalFormat("##.##");
            String yourFormattedString = decimalFormat.format(totalKilometers);
            distanceText.setText(yourFormattedString + " km");
        }
    }

    /**
     * Stores the map, passes k.R of the GPS position at zoom 15 to map.c, and registers through
     * map.j the listener that builds the measurement.
     */
    @Override
    public void h(b_2 googleMap) {

        map = googleMap;
        map.f().a(false);

        cameraUpdate = k.R(new LatLng(gpsTracker.getLatitude(),
                gpsTracker.getLongitude()), 15);
        map.i(true);
        map.c(cameraUpdate);
        map.j(new b_2.b_3() {
            @Override
            public void a(LatLng latLng) {
                points.add(latLng);
                c.b.b.a.f.h.e tapMarkerOptions = new c.b.b.a.f.h.e();
                tapMarkerOptions.a(latLng);
                marker = map.a(tapMarkerOptions);
                markers.add(marker);

                // The bounds are rebuilt from every entry in markers on each call, so they grow
                // with the path; with padding 100 they become the new cameraUpdate.
                boundsBuilder = new LatLngBounds.a_2();
                for (c.b.b.a.f.h.d markerOptions : markers) {

                    boundsBuilder.b(markerOptions.a());
                }
                bounds = boundsBuilder.a();


                cameraUpdate = k.Q(bounds, padding);

                b_2.c_2 mapCallback = new b_2.c_2() {

                    @Override
                    public void a() {
                    }
                };
                try {
                    // The callback passed here has an empty a(), so nothing in this class follows
                    // from it.
                    map.a.M5(new c.b.b.a.f.k(mapCallback));
                } catch (RemoteException e) {
                    throw new j(e);
                }

                // A single position only gets a marker; distances and segments start with the
                // second one.
                if (points.size() > 1) {
                    segmentDistance
                            = measureDistance(AreaMeasurementActivty.this,
                            points.get(points.size() - 1).b,
                            points.get(points.size() - 1).c_4,
                            points.get(points.size() - 2).b,
                            points.get(points.size() - 2).c_4);
                    segmentDistances.add(segmentDistance);
                    updateTotalDistance();
                    clickCount++;
                    // Distance in metres from the first position to the newest one, used by the
                    // closing test below.
                    float poistionLat = measureDistance(AreaMeasurementActivty.this,
                            points.get(0).b,
                            points.get(0).c_4,
                            points.get(points.size() - 1).b,
                            points.get(points.size() - 1).c_4);

                    // A tap within 3 m of the first point closes the shape
                    if (poistionLat <= 3) {
                        // Compares references, not coordinates. When they differ, the new point is
                        // swapped for points.get(0) so the shape ends exactly at its start. For
                        // example, with A, B, C and a new D within 3 m of A, points becomes A, B,
                        // C, A, the segment A–C is drawn, and the area is computed over that list.
                        if (points.get(points.size() - 1) != points.get(0)) {
                            points.remove(points.size() - 1);
                            points.add(points.get(0));
                            i segmentOptions = new i();
                            LatLng[] segment = {points.get(points.size() - 1), points.get(points.size() - 2)};
                            segmentOptions.b.addAll(Arrays.asList(segment));
                            segmentOptions.c_4 = 5.0F;
                            segmentOptions.d = getResources().getColor(R.color.colorAccent);
                            polygonOptions = segmentOptions;
                            polyline = map
                                    .b(polygonOptions);
                            polylines.add(polyline);
                            // The area uses grouping and up to two decimals, so 1234.5 becomes
                            // "1,234.5 m²".
                            double computedArea = c.b.b.b.a_2
                                    .a(points);
                            DecimalFormat decimalFormat = new DecimalFormat("#,###.##");
                            String formattedArea = decimalFormat.format(computedArea);
                            areaText.setText(formattedArea + " m²");
                        }

                    } else {

                        // A point farther than 3 m from the start only adds the segment between
                        // the two newest positions, with c_4 set to 5.0F and d to colorAccent.
                        i segmentOptions = new i();
                        LatLng[] segment = {points.get(points.size() - 1), points.get(points.size() - 2)};
                        segmentOptions.b.addAll(Arrays.asList(segment));
                        segmentOptions.c_4 = 5.0F;
                        segmentOptions.d = getResources().getColor(R.color.colorAccent);
                        polygonOptions = segmentOptions;
                        polyline = map
                                .b(polygonOptions);
                        polylines.add(polyline);
                    }

                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and finishes this activity.
        startActivity(new Intent(AreaMeasurementActivty.this, MainActivity.class));
        finish();
    }
}
