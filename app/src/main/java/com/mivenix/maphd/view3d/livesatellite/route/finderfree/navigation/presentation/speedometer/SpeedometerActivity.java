/*
 * Shows a live GPS speedometer. After a location permission and GPS check, it registers for GPS
 * fixes and converts each fix's speed to km/h. It accumulates distance, average and maximum,
 * updates a gauge and text views, and plays a sound and vibrates when the speed passes a stored
 * limit. onCreate reads the stored limit and unit, then calls startSpeeding, which either starts
 * updates or leaves them to onResume once GPS is turned on. The limit and unit live in
 * SharedPreferences and are shared between the dialog, the unit selector and updateUI.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.speedometer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R;
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.speedometer.speedview.view.Ammeter;
import com.mapbox.android.core.permissions.PermissionsListener;
import com.mapbox.android.core.permissions.PermissionsManager;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SpeedometerActivity extends FragmentActivity implements PermissionsListener, AdapterView.OnItemSelectedListener, LocationListener {

    private LocationManager locationManager;
    private MediaPlayer mediaPlayer;
    private TextView  txtMaxSpeed, txtAvgSpeed;
    private TextView txtSpeedLimit, txtTotalTime, txtTotalDistance;
    /**
     * Zero metres means fixes are delivered regardless of how far the device moved; only the 100
     * ms interval below throttles them.
     */
    private static Long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0L;
    private static Long MIN_TIME_BW_UPDATES = 100L;
    /**
     * Cumulative distance in kilometres since updates started; stopLocationUpdates resets it to 0.
     */
    private double distance = 0;
    /**
     * Wall-clock milliseconds when updates started; updateUI measures the elapsed minutes it shows
     * from here.
     */
    private long startTime;
    /**
     * True from the moment startLocationUpdates runs until stopLocationUpdates clears it. It stops
     * updates from being started twice and tells onRequestPermissionsResult and onDestroy that
     * updates are wanted.
     */
    private boolean status;
    /**
     * The previous and latest fix; updateUI measures the segment between them and then moves the
     * end into the start.
     */
    private Location mLocationStart, mLocationEnd;
    private SharedPreferences sharedpreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private Ammeter mAmmeter;
    /**
     * The latest speed in km/h, converted from metres per second in onLocationChanged.
     */
    private double speed;
    /**
     * A running sum of truncated km/h readings and their count, used for the average; only
     * positive speeds are counted.
     */
    private long cumulativeSpeed, speedEntries;
    /**
     * The highest km/h reading seen, truncated to an int.
     */
    private int maxSpeed = 0;
    /**
     * 0 selects km/h display; any other value selects mph.
     */
    private int mUnit = 0;

    /**
     * Requests coarse and fine location only when neither is held; the result arrives in
     * onRequestPermissionsResult with request code 1.
     */
    private void myPermissionCheck(){
        if (getApplicationContext().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                getApplicationContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }
    private void changeSystemNav(View view){
        // Pushes the view down by the status bar height and consumes the insets so child views
        // don't apply them again.
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            mlp.topMargin = systemBars.top;
            v.setLayoutParams(mlp);
            return WindowInsetsCompat.CONSUMED;
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_speedomter);
        super.onCreate(savedInstanceState);

        // The first child of the content frame is the inflated layout root, which receives the
        // status-bar margin.
        changeSystemNav((ViewGroup)((ViewGroup)this.findViewById(android.R.id.content)).getChildAt(0));

        try {

            ImageView backPress = findViewById(R.id.backPress);
            backPress.setOnClickListener(v -> onBackPressed());

            myPermissionCheck();

            txtSpeedLimit = findViewById(R.id.txt_speed_limit);
            mAmmeter = findViewById(R.id.speed_ammeter);
            txtTotalDistance = findViewById(R.id.txt_total_distance);
            txtTotalTime = findViewById(R.id.txt_total_time);
            txtMaxSpeed = findViewById(R.id.txt_max_speed);
            txtAvgSpeed = findViewById(R.id.txt_avg_speed);

            ImageView speedSetting = findViewById(R.id.speedSetting);
            speedSetting.setOnClickListener(v -> showSpeedLimitDialog());


            // Getting the cached values ...
            sharedpreferences = getSharedPreferences("MY_APP_com.mivenix", Context.MODE_PRIVATE);
            sharedPreferencesEditor = sharedpreferences.edit();

            // The limit defaults to 120 and the unit to 0 (km/h) when nothing has been saved.
            int speedLimit = sharedpreferences.getInt("SPEED_LIMIT", 120);
            mUnit= sharedpreferences.getInt("SPEED_UNIT", 0);

            // This must run after the text views are looked up, since setUiUnit writes to them.
            setUiUnit(speedLimit);

            txtTotalTime.setText(Html.fromHtml("0<sub><small>minutes</small></sub>", Html.FROM_HTML_MODE_LEGACY));

            // A non-positive stored limit leaves the gauge's safe range at its default.
            if (speedLimit > 0) {
                mAmmeter.setMaxSafeRange(speedLimit);
            }
            // Runs the GPS check and, if GPS is on, starts location updates. Fixes reach this
            // listener later on the main thread, after onCreate has also created mediaPlayer.
            startSpeeding();

            // Sound played when the speed limit is exceeded ...
            mediaPlayer = MediaPlayer.create(this, R.raw.speedometer_sound);

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Resets the average, maximum and distance labels to 0 in the current unit and shows the given
     * limit; the next fix replaces these numbers with real values.
     */
    private void setUiUnit(int speed){
        if (mUnit == 0){
            txtAvgSpeed.setText(Html.fromHtml("0<sub><small>km/h</small></sub>", Html.FROM_HTML_MODE_LEGACY));
            txtMaxSpeed.setText(Html.fromHtml("0<sub><small>km/h</small></sub>", Html.FROM_HTML_MODE_LEGACY));
            txtTotalDistance.setText(Html.fromHtml("0<sub><small>Km</small></sub>", Html.FROM_HTML_MODE_LEGACY));
            txtSpeedLimit.setText(Html.fromHtml(speed+"<sub><small>Km's</small></sub>", Html.FROM_HTML_MODE_LEGACY));
        }else {
            txtAvgSpeed.setText(Html.fromHtml("0<sub><small>mi/h</small></sub>", Html.FROM_HTML_MODE_LEGACY));
            txtMaxSpeed.setText(Html.fromHtml("0<sub><small>mi/h</small></sub>", Html.FROM_HTML_MODE_LEGACY));
            txtTotalDistance.setText(Html.fromHtml("0<sub><small>mi</small></sub>", Html.FROM_HTML_MODE_LEGACY));
            txtSpeedLimit.setText(Html.fromHtml(speed+"<sub><small>mi's</small></sub>", Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /**
     * To show a dialog box in order to enter the speed limit. User can define speed unit too.
     */
    private void showSpeedLimitDialog() {

        // Create custom dialog object
        final Dialog dialog = new Dialog(this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.enter_speed_limit_dialog);

        // The dialog fills the screen width and two thirds of the height; for example, a
        // 1920-pixel-tall display gives 1920/1.5 = 1280 pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = (int)(displayMetrics.heightPixels/1.5);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(Objects.requireNonNull(dialog.getWindow()).getAttributes());
        layoutParams.width = width;
        layoutParams.height = height;
        dialog.getWindow().setAttributes(layoutParams);


        final EditText mSpeedLimit = dialog.findViewById(R.id.et_limit);
        final TextView tvUnit = dialog.findViewById(R.id.unit);

        // if button is clicked, close the custom dialog
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());

        RadioButton kmph = dialog.findViewById(R.id.radioBtn_kmh);
        RadioButton miph = dialog.findViewById(R.id.radioBtn_mph);

        // Prefills the field with the stored limit, or 120 if none has been saved.
        mSpeedLimit.setText(sharedpreferences.getInt("SPEED_LIMIT", 120)+"");

        if (mUnit == 0) {
            tvUnit.setText("km/h");
            kmph.setChecked(true);
        }
        else {
            tvUnit.setText("mph");
            miph.setChecked(true);
        }

        // A unit change takes effect and is saved as soon as a radio button is checked, even if
        // the dialog is then cancelled.
        kmph.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                tvUnit.setText("km/h");
                mUnit = 0;
                mAmmeter.setUnit(mUnit);
                sharedPreferencesEditor.putInt("SPEED_UNIT", 0).apply();
                setUiUnit(sharedpreferences.getInt("SPEED_LIMIT",120));
            }
        });

        miph.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                tvUnit.setText("mph");
                mUnit = 1;
                mAmmeter.setUnit(mUnit);
                sharedPreferencesEditor.putInt("SPEED_UNIT", 1).apply();
                setUiUnit(sharedpreferences.getInt("SPEED_LIMIT",120));
            }
        });

        // To set speed limit...
        dialog.findViewById(R.id.enter).setOnClickListener(v -> {

            // Empty input keeps the dialog open with an error; non-empty input always closes it,
            // including after a parse failure.
            if (mSpeedLimit.getText().length() > 0) {
                try {

                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putBoolean("LIMIT", true);
                    // A NumberFormatException is thrown here, before apply, so nothing is saved,
                    // the gauge and label are untouched, and only the toast appears.
                    editor.putInt("SPEED_LIMIT", Integer.parseInt(mSpeedLimit.getText().toString()));
                    editor.apply();
                    // The limit is stored as typed, in whichever unit is currently selected;
                    // updateUI compares speed in that same unit.
                    mAmmeter.setMaxSafeRange(Integer.parseInt(mSpeedLimit.getText().toString()));

                    if (mUnit == 0) {
                        txtSpeedLimit.setText(Html.fromHtml(Integer.parseInt(mSpeedLimit.getText().toString()) + "<sub><small>km/h</small></sub>", Html.FROM_HTML_MODE_LEGACY));
                    } else {
                        txtSpeedLimit.setText(Html.fromHtml(Integer.parseInt(mSpeedLimit.getText().toString()) + "<sub><small>mi/h</small></sub>", Html.FROM_HTML_MODE_LEGACY));
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(SpeedometerActivity.this, "Only Integer value Allowed", Toast.LENGTH_SHORT).show();
                }

                dialog.dismiss();
            } else {
                mSpeedLimit.setError("Limit required");
            }

        });

        // now that the dialog is set up, it's time to show it
        dialog.show();

    }

    /**
     * If GPS is off, it shows the alert and returns; onResume starts updates later, once the user
     * enables GPS and comes back.
     */
    private void startSpeeding() {

        checkGps();
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }

        if (!status) {
            startLocationUpdates();
        }

    }

    /**
     * If permissions are already granted, it registers for GPS fixes directly; otherwise it asks
     * for them through PermissionsManager, with this activity as the PermissionsListener.
     */
    private void enableLocation() {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            setLocationManager();
        } else {

            PermissionsManager permissionsManager = new PermissionsManager(this);
            permissionsManager.requestLocationPermissions(this);

        }

    }

    @SuppressLint("MissingPermission")
    private void setLocationManager() {
        try {

            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

            // Registers only when the GPS provider is enabled, and returns early only when both
            // fine and coarse permission are missing.
            if (locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // Sends each GPS fix to onLocationChanged on this activity, at most every 100 ms
                // and with no distance threshold.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, this);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener before the activity goes away; stopLocationUpdates does nothing
        // if updates were never started.
        if (status) {
            stopLocationUpdates();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }

    @Override
    public void onBackPressed() {

        if (mediaPlayer.isPlaying()){
            mediaPlayer.stop();
        }
        super.onBackPressed();
    }

    @Override
    public void onExplanationNeeded(List<String> permissionsToExplain) {
        // Shows only the first permission name from the list.
        Toast.makeText(this, permissionsToExplain.get(0) + "", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onPermissionResult(boolean granted) {
        if (granted) {
            enableLocation();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the request from myPermissionCheck: if updates were already wanted but couldn't
        // be registered for lack of permission, it registers them now.
        if (status && PermissionsManager.areLocationPermissionsGranted(this)) {
            setLocationManager();
        }
    }

    void checkGps(){
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // getting GPS status
        boolean isGPSEnabled = locationManager == null || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGPSEnabled) {
            showGPSDisabledAlertToUser();
        }
    }

    private void showGPSDisabledAlertToUser() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Back and outside touches can't dismiss the dialog; Enable GPS opens the system location
        // settings and Cancel just closes it.
        alertDialogBuilder.setMessage("Enable GPS to use application").setCancelable(false).setPositiveButton("Enable GPS",
                (dialog, which) -> {
            Intent callGPSSettingIntent = new Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(callGPSSettingIntent);
        });

        alertDialogBuilder.setNegativeButton("Cancel",
                (dialog, which) -> dialog.cancel());

        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
    }

    /**
     * Records the start time only once. status becomes true even when enableLocation can't
     * register yet because permission is missing.
     */
    protected void startLocationUpdates() {
        if (!status) {
            status = true;
            startTime = System.currentTimeMillis();
            enableLocation();
        }

    }

    protected void stopLocationUpdates() {
        if (!status) {
            return;
        }
        // locationManager is already set here, because startSpeeding assigns it before status can
        // become true. The average, maximum and start time are not reset.
        locationManager.removeUpdates(this);
        mLocationStart = null;
        mLocationEnd = null;
        distance = 0;
        status = false;

    }

    /**
     * Both fixes must be non-null, which onLocationChanged ensures before calling this.
     */
    private void updateUI() {

        // distanceTo returns metres, so dividing by 1000 adds kilometres; the first fix adds 0
        // because start and end are the same location.
        distance += mLocationStart.distanceTo(mLocationEnd) / 1000.0;

        long currentTime = System.currentTimeMillis()-this.startTime;
        // Counts whole minutes, truncated; for example, 150000 ms elapsed gives 2.
        long elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(currentTime); // to minutes

        txtTotalTime.setText(Html.fromHtml(elapsedMinutes +"<sub><small>m</small></sub>"));

        // Fixes with speed 0, whether stationary or without speed, leave the average and maximum
        // unchanged.
        if (speed > 0) {
            // Compound assignment to a long truncates the sum. For example, readings 36.7 and 45.2
            // give 36 and then 81, and integer division gives 81 / 2 = 40.
            cumulativeSpeed += speed;
            speedEntries++;

            int avgSpeed = (int) (cumulativeSpeed / speedEntries );
            if (speed > maxSpeed) maxSpeed = (int) speed;

            if (mUnit == 0){
                txtAvgSpeed.setText(Html.fromHtml(avgSpeed +"<sub><small>km/h</small></sub>"));
                txtMaxSpeed.setText(Html.fromHtml(maxSpeed +"<sub><small>km/h</small></sub>"));
                mAmmeter.setRealTimeData((int) speed);
            }else {
                // Values are kept in km/h and divided by 1.609 only for display; for example, 100
                // km/h shows as 62 mi/h.
                double mMaxSpeed = maxSpeed/1.609;
                txtAvgSpeed.setText(Html.fromHtml(Math.round(avgSpeed/1.609)+"<sub><small>mi/h</small></sub>"));
                txtMaxSpeed.setText(Html.fromHtml(Math.round(mMaxSpeed)+"<sub><small>mi/h</small></sub>"));
                mAmmeter.setRealTimeData((int) (speed/1.609));
            }
        }

        // The limit is entered in the unit shown, so speed (km/h) is compared in that unit.
        if ((mUnit == 0 ? speed : speed / 1.609) > sharedpreferences.getInt("SPEED_LIMIT", 120)) {
            mediaPlayer.start();
            Vibrator vibrator =(Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VibrationEffect.createOneShot(2000, VibrationEffect.DEFAULT_AMPLITUDE));

        }

        if (mUnit == 0)
            txtTotalDistance.setText(Html.fromHtml(new DecimalFormat("#.#").format(distance) +"<sub><small>Km</small></sub>"));
        else {
            txtTotalDistance.setText(Html.fromHtml(new DecimalFormat("#.#").format(distance / 1.609) +"<sub><small>mi</small></sub>"));
        }

        // Swap current location
        mLocationStart = mLocationEnd;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is used directly as the unit code: 0 means km/h and any other
        // position means mph.
        mUnit = position;
        mAmmeter.setUnit(mUnit);
        sharedPreferencesEditor.putInt("SPEED_UNIT", position).apply();
        setUiUnit(sharedpreferences.getInt("SPEED_LIMIT",120));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // The first fix after a reset becomes both the start and the end.
        if (mLocationStart == null)
            mLocationStart = location;

        mLocationEnd = location;
        // Multiplying metres per second by 18/5 (3.6) gives km/h; for example, 10 m/s becomes 36.
        speed = location.getSpeed()*18/5;
        this.updateUI();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts updates when the user returns from location settings with GPS now enabled, while
        // status prevents a second start. locationManager is null only if onCreate never reached
        // startSpeeding.
        if (!status && locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            startLocationUpdates();
        }
    }


}
