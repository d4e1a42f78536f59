/*
 * Runs a live speedometer screen that turns device location fixes into current, average and
 * maximum speed, trip distance and elapsed minutes, and beeps and vibrates while the speed is
 * above a stored limit. Startup goes onCreate, then startSpeeding, then startLocationUpdates, then
 * enableLocation, and finally initializeLocationEngine. That last step registers
 * LocationListeningCallback, whose onSuccess feeds each fix into updateUI. The limit and the unit
 * (0 for km/h, 1 for mph) are kept in SharedPreferences and read back on each update. The status
 * flag guards start and stop so the engine is registered at most once per session, and onResume
 * restarts updates when GPS becomes enabled later.
 */
package com.norvera.navigation.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.norvera.navigation.R;
import com.norvera.navigation.speedview.view.Ammeter;
import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineRequest;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SpeedMeterLiveSatellite extends AppCompatActivity implements PermissionsListener, AdapterView.OnItemSelectedListener {

    private LocationEngine locationEngine;
    private LocationListeningCallback callback;
    private LocationManager locationManager;
    private MediaPlayer mediaPlayer;
    private Ammeter mAmmeter;
    /**
     * Previous and latest fixes; updateUI adds the distance between them and then moves the start
     * up to the end.
     */
    private Location mLocationStart, mLocationEnd;
    private int updatePhase = 0;
    /**
     * distance is the running total in kilometres; speed is the latest fix's speed already
     * converted to km/h.
     */
    private double distance = 0, speed;
    private int maxSpeed = 0;
    /**
     * cumulativeSpeed sums positive km/h samples, and the compound += truncates each sum to a
     * whole number; speedEntries counts those samples; startTime is set when updates start.
     */
    private long cumulativeSpeed, startTime, speedEntries;
    private TextView txtAvgSpeed, txtMaxSpeed, txtSpeedLimit, txtTotalDistance, txtTotalTime;
    private SharedPreferences sharedpreferences;
    private int mUnit = 0;
    /**
     * status is true from startLocationUpdates until stopLocationUpdates and stops a second engine
     * registration.
     */
    private boolean isNotify, status;
    private SharedPreferences.Editor sharedPreferencesEditor;

    private void myPermissionCheck() {
        // A request is made only when both coarse and fine location are denied, using request code
        // 1; the answer arrives in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23)
            if (
                    getApplicationContext().checkSelfPermission
                            (Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                            getApplicationContext().checkSelfPermission
                                    (Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_speedomter);
        super.onCreate(savedInstanceState);
        // Any exception during setup is printed and swallowed, so the screen stays open with
        // whatever views were already bound.
        try {
            ImageView ivBackPress=findViewById(R.id.backPress);
            ivBackPress.setOnClickListener(v -> super.onBackPressed());
            callback = new LocationListeningCallback(this);
            myPermissionCheck();

            txtSpeedLimit = findViewById(R.id.txt_speed_limit);
            mAmmeter = findViewById(R.id.speed_ammeter);
            txtTotalDistance = findViewById(R.id.txt_total_distance);
            txtTotalTime = findViewById(R.id.txt_total_time);
            txtMaxSpeed = findViewById(R.id.txt_max_speed);
            txtAvgSpeed = findViewById(R.id.txt_avg_speed);
            ImageView iv=findViewById(R.id.speedSetting);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSpeedLimitDialog();
                }
            });

            sharedpreferences = getSharedPreferences("MY_APP_com.mivenix", MODE_PRIVATE);
            sharedPreferencesEditor = sharedpreferences.edit();
            // The limit defaults to 120 and the unit to 0 (km/h) when nothing has been saved yet.
            int speedLimit = sharedpreferences.getInt("SPEED_LIMIT", 120);
            mUnit = sharedpreferences.getInt("SPEED_UNIT", 0);

            setUiUnit(speedLimit);

            txtTotalTime.setText(Html.fromHtml("0<sub><small>minutes</small></sub>"));

            // A limit of 0 or below leaves the gauge's safe range as the view's own default.
            if (speedLimit > 0) {
                mAmmeter.setMaxSafeRange(speedLimit);
            }
            // Location start is triggered here, before the beep player is created on the next
            // line.
            startSpeeding();
            mediaPlayer = MediaPlayer.create(this, R.raw.beep1);

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Resets the average, maximum and distance readouts to zero and writes the given limit,
     * choosing the suffix from mUnit.
     */
    private void setUiUnit(int speedLimit) {
        if (mUnit == 0) {
            txtAvgSpeed.setText(Html.fromHtml("0<sub><small>km/h</small></sub>"));
            txtMaxSpeed.setText(Html.fromHtml("0<sub><small>km/h</small></sub>"));
            txtTotalDistance.setText(Html.fromHtml("0<sub><small>km/h</small></sub>"));
            txtSpeedLimit.setText(Html.fromHtml(speedLimit + "<sub><small>Km's</small></sub>"));

        } else {
            txtAvgSpeed.setText(Html.fromHtml("0<sub><small>mi/h</small></sub>"));
            txtMaxSpeed.setText(Html.fromHtml("0<sub><small>mi/h</small></sub>"));
            txtTotalDistance.setText(Html.fromHtml("0<sub><small>mi/h</small></sub>"));
            txtSpeedLimit.setText(Html.fromHtml(speedLimit + "<sub><small>mi's</small></sub>"));
        }

    }

    /**
     * Builds a non-cancelable dialog, so only its Cancel and Enter views close it. It spans the
     * full screen width and takes the screen height divided by 1.5, for example 1920 px becomes
     * 1280 px.
     */
    private void showSpeedLimitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.enter_speed_limit_dialog);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = (int) (displaymetrics.heightPixels / 1.5);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        layoutParams.height = height;
        dialog.getWindow().setAttributes(layoutParams);
        final EditText etLimit = dialog.findViewById(R.id.et_limit);
        final TextView tvUnit = dialog.findViewById(R.id.unit);
        View tvCancel = dialog.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(view -> dialog.dismiss());

        RadioButton rbKph = dialog.findViewById(R.id.radioBtn_kmh);
        RadioButton rbMph = dialog.findViewById(R.id.radioBtn_mph);

        if (mUnit == 0) {
            tvUnit.setText("km/h");
            rbKph.setChecked(true);
        } else {
            tvUnit.setText("mph");
            rbMph.setChecked(true);
        }

        // A unit change takes effect and is saved as soon as a radio button is checked, even if
        // the dialog is then cancelled.
        rbKph.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvUnit.setText("km/h");
                mUnit = 0;
                mAmmeter.setUnit(0);
                sharedPreferencesEditor.putInt("SPEED_UNIT", 0).apply();
                setUiUnit(sharedpreferences.getInt("SPEED_LIMIT", 120));
            }

        });
        rbMph.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvUnit.setText("mph");
                mUnit = 1;
                mAmmeter.setUnit(1);
                sharedPreferencesEditor.putInt("SPEED_UNIT", 1).apply();
                setUiUnit(sharedpreferences.getInt("SPEED_LIMIT", 120));
            }
        });

        View tvSubmit = dialog.findViewById(R.id.enter);
        tvSubmit.setOnClickListener(view -> {
            // An empty field keeps the dialog open with an error; any other input dismisses it,
            // whether or not it parses.
            if (etLimit.getText().length() > 0) {
                try {
                    // If the text does not parse as an int (letters, or a value past the int
                    // range), parseInt throws before apply, so neither LIMIT nor SPEED_LIMIT is
                    // written.
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putBoolean("LIMIT", true);
                    editor.putInt("SPEED_LIMIT", Integer.parseInt(etLimit.getText().toString()));
                    editor.apply();
                    mAmmeter.setMaxSafeRange(Integer.parseInt(etLimit.getText().toString()));
                    if (mUnit == 0) {
                        txtSpeedLimit.setText(Html.fromHtml(Integer.parseInt(etLimit.getText().toString()) + "<sub><small>km/h</small></sub>"));
                    } else {
                        txtSpeedLimit.setText(Html.fromHtml(Integer.parseInt(etLimit.getText().toString()) + "<sub><small>mi/h</small></sub>"));
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(this, "Only Integer value Allowed", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            } else {
                etLimit.setError("Limit required");
            }
        });
        dialog.show();
    }

    /**
     * When GPS is off, checkGps shows the enable prompt and nothing starts here; onResume starts
     * updates once the user comes back with GPS on.
     */
    private void startSpeeding() {
        checkGps();
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        if (!status) {
            startLocationUpdates();
        }
    }

    @SuppressWarnings("all")
    private void enableLocation() {
        // Without permission, PermissionsManager asks the user; onRequestPermissionsResult starts
        // the engine once a location permission is granted.
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine();
        } else {
            PermissionsManager permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);
        }
    }

    /**
     * Receives location results on the main looper; the activity is held weakly, while onSuccess
     * writes the outer fields directly.
     */
    private class LocationListeningCallback implements LocationEngineCallback<LocationEngineResult> {
        private final WeakReference<SpeedMeterLiveSatellite> activityWeakReference;

        LocationListeningCallback(SpeedMeterLiveSatellite activity) {
            this.activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(LocationEngineResult result) {
            Location location = result.getLastLocation();
            if (location == null) {
                return;
            }
            // The first fix becomes both start and end, so its distance step adds 0.
            if (mLocationStart == null) {
                mLocationStart = location;
            }
            mLocationEnd = location;
            // m/s to km/h
            speed = location.getSpeed() * 18.0f / 5.0f;
            updateUI();
        }

        @Override
        public void onFailure(@NonNull Exception e) {

        }
    }

    @SuppressLint("MissingPermission")
    private void initializeLocationEngine() {
        locationEngine = LocationEngineProvider.getBestLocationEngine(this);
        // Asks for a fix about every 1000 ms at high accuracy, with batched delivery allowed up to
        // 5000 ms.
        LocationEngineRequest request = new LocationEngineRequest.Builder(1000)
                .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
                .setMaxWaitTime(5000).build();
        locationEngine.requestLocationUpdates(request, callback, getMainLooper());
        // Also delivers the last known fix to the same callback, so the display can update before
        // the first regular fix arrives.
        locationEngine.getLastLocation(callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only removes updates if they were started, which status tracks.
        if (status) {
            stopLocationUpdates();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onBackPressed() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        finish();
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        // Shows only the first permission that needs an explanation.
        Toast.makeText(this, "" + permissionsToExplain.get(0), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPermissionResult(boolean granted) {
        // A grant runs enableLocation again, which now finds permission and starts the engine.
        if (granted) {
            enableLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts the engine only if a session is active, no engine exists yet, and permission is
        // now granted; this covers requests made from myPermissionCheck or PermissionsManager.
        if (status && locationEngine == null && PermissionsManager.areLocationPermissionsGranted(this)) {
            initializeLocationEngine();
        }
    }

    /**
     * Also stores locationManager, which onResume relies on to detect that GPS has been turned on.
     */
    void checkGps() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGPSDisabledAlertToUser();
        }
    }

    private void showGPSDisabledAlertToUser() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("Enable GPS to use application")
                .setCancelable(false)
                .setPositiveButton("Enable GPS",
                        (dialog, id) -> {
                            // Opens the system location settings; returning from there triggers
                            // onResume.
                            Intent callGPSSettingIntent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivity(callGPSSettingIntent);
                        });
        alertDialogBuilder.setNegativeButton("Cancel",
                (dialog, id) -> dialog.cancel());
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Records the session start time used for elapsed minutes and then starts location with a
     * permission check.
     */
    protected void startLocationUpdates() {
        if (status) return;
        status = true;
        startTime = System.currentTimeMillis();
        enableLocation();
    }

    @SuppressLint("MissingPermission")
    protected void stopLocationUpdates() {
        if (!status) return;
        try {
            if (locationEngine != null) {
                locationEngine.removeLocationUpdates(this.callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mLocationStart = null;
        mLocationEnd = null;
        distance = 0;
        status = false;

    }

    /**
     * Called once per fix. It adds the distance step, refreshes elapsed minutes, updates the speed
     * stats for moving fixes, checks the limit, refreshes distance, and advances the start fix.
     */
    private void updateUI() {
        if (updatePhase == 0) {
            // distanceTo gives metres, and dividing by 1000 turns that into km; for example, 250 m
            // adds 0.25.
            distance += mLocationStart.distanceTo(mLocationEnd) / 1000.0;
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            // Whole minutes, truncated: 119 s since start shows 1.
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
            txtTotalTime.setText(Html.fromHtml(minutes + "<sub><small>m</small></sub>"));

            // Zero-speed fixes are left out of the average and the maximum.
            if (speed > 0) {
                cumulativeSpeed += speed;
                speedEntries++;
                // Integer average in km/h: samples of 36 and 50 give a sum of 86 over 2 entries,
                // which is 43.
                int avgSpeed = (int) (cumulativeSpeed / speedEntries);
                if ((int) speed > maxSpeed) {
                    maxSpeed = (int) speed;
                }
                if (mUnit == 0) {
                    txtAvgSpeed.setText(Html.fromHtml(avgSpeed + "<sub><small>km/h</small></sub>"));
                    txtMaxSpeed.setText(Html.fromHtml(maxSpeed + "<sub><small>km/h</small></sub>"));
                    mAmmeter.setRealTimeData((int) speed);
                } else {
                    // Km/h figures are divided by 1.609 and rounded for display; for example, 43
                    // km/h shows as 27 mi/h.
                    double mphAvgSpeed = avgSpeed / 1.609;
                    double mphMaxSpeed = maxSpeed / 1.609;
                    txtAvgSpeed.setText(Html.fromHtml(Math.round(mphAvgSpeed) + "<sub><small>mi/h</small></sub>"));
                    txtMaxSpeed.setText(Html.fromHtml(Math.round(mphMaxSpeed) + "<sub><small>mi/h</small></sub>"));
                    // The gauge gets the truncated mph value: 36 km/h / 1.609 is about 22.37, so
                    // 22.
                    mAmmeter.setRealTimeData((int) (speed / 1.609));
                }
            }

            // This is checked on every fix, so the beep and vibration repeat with each update
            // while the speed stays above the stored limit, which is shown and entered in the
            // current unit.
            if ((mUnit == 0 ? speed : speed / 1.609) > sharedpreferences.getInt("SPEED_LIMIT", 120)) {
                mediaPlayer.start();
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Vibrates for 2000 ms on API 26 and above, and for 500 ms on older versions.
                    vibrator.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));

                } else {
                    vibrator.vibrate(500);
                }
            }
            if (mUnit == 0) {
                // "#.#" keeps at most one decimal, so 1.26 km shows 1.3 and 0.04 shows 0.
                txtTotalDistance.setText(Html.fromHtml(new DecimalFormat("#.#").format(distance) + "<sub><small>Km</small></sub>"));
            } else {
                txtTotalDistance.setText(Html.fromHtml(new DecimalFormat("#.#").format(distance / 1.609) + "<sub><small>mi</small></sub>"));
            }


            // The current fix becomes the start of the next distance step.
            mLocationStart = mLocationEnd;
        }
    }

    /**
     * Shows a non-cancelable popup whose height is the screen height divided by 1.3. It plays the
     * beep and fills in the speed and the stored limit, with the limit defaulting to 0 here.
     */
    private void showAlertDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.limit_alert_dialog);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        int height = (int) (displaymetrics.heightPixels / 1.3);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = width;
        layoutParams.height = height;
        dialog.getWindow().setAttributes(layoutParams);
        mediaPlayer.start();
        TextView tvCurrSpeed = dialog.findViewById(R.id.tvCurrSpeed);
        TextView tvSpeedLimit = dialog.findViewById(R.id.tvSpeedLimit);
        if (mUnit == 0) {
            tvCurrSpeed.setText(String.format("%d\nKMH", ((int) speed)));
            tvSpeedLimit.setText(String.format("%d", sharedpreferences.getInt("SPEED_LIMIT", 0)) + "km/h");
        } else {
            tvCurrSpeed.setText(String.format("%d\nMPH", ((int) speed)));
            tvSpeedLimit.setText(String.format("%d", sharedpreferences.getInt("SPEED_LIMIT", 0)) + "mp/h");
        }
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected position is used directly as the unit code, so position 0 means km/h and
        // any other position takes the mph branches.
        mUnit = position;
        mAmmeter.setUnit(position);
        sharedPreferencesEditor.putInt("SPEED_UNIT", position).apply();
        setUiUnit(sharedpreferences.getInt("SPEED_LIMIT", 120));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // locationManager is null only if startSpeeding never ran; otherwise this restarts updates
        // when GPS was enabled while the screen was in the background.
        if (!status && locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocationUpdates();
        }
    }
}
