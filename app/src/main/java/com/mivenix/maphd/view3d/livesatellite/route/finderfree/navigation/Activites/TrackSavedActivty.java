/*
 * Lists saved route tracks. onCreate reads every row of one database table into RouteTrackingData
 * objects and shows them in the list view through a TrackAdapter. It shows or hides a no-data
 * label based on the row count. It hands this activity to a DeleteAllClickListener and defers
 * building an ad view until the container has been laid out, so the ad width can follow the
 * container. Back always opens MainActivity and finishes this screen.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.Activites;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import b.b.c.h;

import c.b.b.a.a.e;
import c.b.b.a.a.f;

import com.app.maps.view3d.livesatellite.route.finderfree.navigation.adapters.TrackAdapter;
import com.app.maps.view3d.livesatellite.route.finderfree.navigation.database.RouteDatabaseHelper;
import com.app.maps.view3d.livesatellite.route.finderfree.navigation.helpers.DeleteAllClickListener;
import com.app.maps.view3d.livesatellite.route.finderfree.navigation.models.RouteTrackingData;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;

import java.util.ArrayList;

public class TrackSavedActivty extends h {
    public RouteDatabaseHelper databaseHelper;
    public ListView listView;
    public Cursor cursor;
    /**
     * Filled once in onCreate and handed to the adapter; it holds copies of the rows read before
     * the cursor was closed.
     */
    public ArrayList<RouteTrackingData> trackList;
    public TrackAdapter trackAdapter;
    public TextView noDataText;
    public ImageView deleteAllButton;
    public FrameLayout mAdContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_saved_activty);
        r().c();
        trackList = new ArrayList<>();
        databaseHelper = new RouteDatabaseHelper(this);
        listView = findViewById(R.id.listView);
        noDataText = findViewById(R.id.tvNodata);
        deleteAllButton= findViewById(R.id.alldelete);
        SQLiteDatabase results = databaseHelper.getReadableDatabase();
        cursor = results.rawQuery("select * from " + "tablename", null);
        // getCount is read before the loop moves the cursor. With zero rows the label is shown,
        // the loop adds nothing, and the adapter gets an empty list.
        if (cursor.getCount() > 0) {
            noDataText.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }
        while (cursor.moveToNext()) {
            // Columns 0 to 6 are read by position, so the table's column order must match the
            // RouteTrackingData constructor's parameter order.
            RouteTrackingData userRoutTrakingdata = new RouteTrackingData(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
            trackList.add(userRoutTrakingdata);
        }
        // The cursor and database are closed before the adapter is built, so the adapter only ever
        // sees the copied list.
        cursor.close();
        results.close();
        trackAdapter = new TrackAdapter(trackList, getApplicationContext());
        listView.setAdapter(trackAdapter);

        deleteAllButton.setOnClickListener(new DeleteAllClickListener(this));

        // 1. Initialize our FrameLayout
        mAdContainer = (FrameLayout) findViewById(R.id.fl_adaptive_banner_container);
        // post defers this until after the container's layout pass, so getWidth below can report
        // the real width.
        mAdContainer.post(new Runnable() {
            @Override
            public void run() {
                // 2. Initialize your AdView
                c.b.b.a.a.h mAdView = new c.b.b.a.a.h(TrackSavedActivty.this);
                mAdView.setAdUnitId(getString(R.string.admob_banner_id));
                // Clearing the container first leaves exactly one ad view in it.
                mAdContainer.removeAllViews();
                mAdContainer.addView(mAdView);
                f adSize;
                // Step 2 - Determine the screen width (less decorations) to use for the ad width.
                // If the ad hasn't been laid out, default to the full screen width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = mAdContainer.getWidth();
                // If the container still reports a width of 0, the full screen width from the
                // display metrics is used instead.
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Converts pixels to dp by dividing by density, and the int cast truncates. For
                // example, 1080 px at density 2.75 gives 392.7, stored as 392.
                int adWidth = (int) (adWidthPixels / density);
                adSize = f.a(TrackSavedActivty.this, adWidth);
                mAdView.setAdSize(adSize);
                // 3. Build and load the ad request
                e.a_2 adRequestBuilder = new e.a_2();
                // Register a test device for the request
                adRequestBuilder.a.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                mAdView.a(adRequestBuilder.b());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Starts a new MainActivity and finishes this one, rather than returning to whatever
        // screen was below.
        startActivity(new Intent(this,MainActivity.class));
        finish();


    }
}
