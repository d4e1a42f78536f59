/*
 * Runs a compass screen that shows heading, magnetic field strength, coordinates, an address, a
 * satellite map and an optional back-camera preview. Location values and the address arrive as
 * LiveData from the view model; each longitude update also flies the map camera to the cached
 * position. SensorListener callbacks drive the compass view and its text labels. The map and the
 * camera preview share the screen, so the camera button hides the map and the map button unbinds
 * the camera. Display settings are re-read from MyPreference on each onResume, and the sensor
 * listener runs only between onStart and onStop.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.compass

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Surface
import android.view.View
import android.view.WindowManager
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.databinding.ActivityCompassMagBinding
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.MyPreference
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.changeVisibility
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.hasAccelerometer
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.hasMagnetometer
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@AndroidEntryPoint
class CompassMagActivity : Hilt_CompassMagActivity(), SensorListener.OnValueChangedListener {

    private lateinit var binding: ActivityCompassMagBinding


    /**
     * Resolved lazily, and first touched after super.onCreate, where Hilt has already done its
     * setup.
     */
    val viewModel by viewModels<CompassViewModel>()


    private lateinit var mapView: MapView
    private lateinit var mapboxMap: MapboxMap

    /**
     * Shared by every flyTo in cameraOnCurrentPosition, so each move animates over 3000 ms.
     */
    private val mapAnimationOptionsBuilder = MapAnimationOptions.Builder().duration(3000).build()

    override fun onCreate(savedInstanceState: Bundle?) {

        // The binding, content view and map fields are set up before super.onCreate, so the views
        // exist before the observers and click listeners below need them.
        binding = ActivityCompassMagBinding.inflate(layoutInflater)
        setSystemBar(binding.root)
        setContentView(binding.root)

        mapView = binding.mapView
        mapboxMap = mapView.mapboxMap

        super.onCreate(savedInstanceState)


        mapboxMap.loadStyle("mapbox://styles/mapbox/satellite-streets-v12")
        // The map and the camera preview start hidden and appear only through the location and
        // camera buttons.
        binding.mapView.visibility = View.GONE
        binding.cameraPreview.visibility = View.GONE

        // The value is cached in the latitude field, because cameraOnCurrentPosition reads the
        // fields rather than the LiveData.
        viewModel.latitude.observe(this) {
            latitude = it
            binding.latitudeText.text = convertLat(it)
        }

        viewModel.longitude.observe(this) {
            longitude = it
            binding.longitudeText.text = convertLng(it)
            // The map moves only on longitude updates, using whatever latitude was cached last,
            // which is 0.0 until the first latitude arrives.
            cameraOnCurrentPosition()

        }



        // Without both sensors mSensorListener stays null; the null checks in onStart and onStop
        // rely on that, and the dialog closes the screen.
        if (hasSensor()) {
            mSensorListener = SensorListener(this)
            mSensorListener!!.setOnValueChangedListener(this)
        } else {
            showDialogUnsupported()
        }


        binding.locationBtn.setOnClickListener {

            // Stops the camera preview before control of the map's visibility passes to
            // changeVisibility.
            cameraProvider?.unbindAll()
            binding.cameraPreview.visibility = View.GONE
            binding.mapView.changeVisibility()

        }

        binding.settingBtn.setOnClickListener {
            startActivity(Intent(this, CompassSetting::class.java))
        }

        binding.magneticSignalBtn.setOnClickListener {
            // The frame is made visible for the info fragment; backPress hides it again when it
            // pops the back stack.
            binding.frame.visibility = View.VISIBLE
            val fragmentManager = supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.add(binding.frame.id, CompassInfoFragment())
                .addToBackStack("").commit()


        }


        viewModel.currentLocation.observe(this) {
            // An empty address hides both location views; a later address or onResume makes them
            // visible again when the location setting is on.
            if (it.isNotEmpty()) {
                if (isLocationShow) {
                    binding.compassCurrentLocation.visibility = View.VISIBLE
                    binding.currentLocation.visibility = View.VISIBLE
                }
                binding.compassCurrentLocation.text = it
                binding.compassCurrentLocation.isSelected = true
            } else {

                binding.compassCurrentLocation.visibility = View.INVISIBLE
                binding.currentLocation.visibility = View.INVISIBLE
            }
        }



        // With permission granted, changeVisibility runs first and the resulting preview
        // visibility decides the path: visible hides the map and binds the camera, anything else
        // unbinds it. Without permission, the request result is handled in
        // onRequestPermissionsResult.
        binding.cameraBtn.setOnClickListener {
            if (allPermissionsGranted()) {
                binding.cameraPreview.changeVisibility()

                if (binding.cameraPreview.visibility == View.VISIBLE) {

                    binding.mapView.visibility = View.GONE
                    startCamera(binding.cameraPreview)

                } else {
                    cameraProvider?.unbindAll()
                }

            } else {
                ActivityCompat.requestPermissions(
                    this,
                    REQUIRED_PERMISSIONS,
                    REQUEST_CODE_PERMISSIONS
                )
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On grant, the preview is shown directly rather than toggled, because the tap that asked
        // for permission never changed its visibility.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                binding.cameraPreview.visibility = View.VISIBLE
                binding.mapView.visibility = View.GONE
                startCamera(binding.cameraPreview)
            } else {

                val showRationale: Boolean = ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA
                )
                // If the system suggests no rationale after this denial, a dialog offers the app's
                // details page in system settings.
                if (!showRationale) {
                    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
                    builder.setTitle(getString(R.string.permissions_required))
                        .setMessage(getString(R.string.we_need_camera_permission_))
                        .setPositiveButton(
                            getString(R.string.open_settings)
                        ) { dialog, whichButton ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", packageName, null)
                            )
                            // The settings screen is started in its own task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                            this@CompassMagActivity.startActivity(intent)
                        }
                        .setNegativeButton(getString(R.string.cancel), null).show()
                }
            }
        }
    }

    /**
     * Returns true only when every entry of REQUIRED_PERMISSIONS, currently just CAMERA, is
     * granted.
     */
    private fun allPermissionsGranted(): Boolean {
        return REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                baseContext,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * cameraProvider is filled asynchronously by startCamera and stays null until then, so the
     * earlier ?.unbindAll() calls do nothing before the first camera start.
     */
    private var camera: Camera? = null
    private var preview: Preview? = null
    private var cameraProvider: ProcessCameraProvider? = null

    /**
     * Picks whichever supported ratio is nearer to the screen's long-to-short ratio, with ties
     * going to 4:3. Example: 1080×2400 gives 2.222; it is 0.889 from 4:3 and 0.444 from 16:9, so
     * RATIO_16_9. 1536×2048 gives 1.333 and so RATIO_4_3.
     */
    private fun aspectRatio(width: Int, height: Int): Int {
        val previewRatio = max(width, height).toDouble() / min(width, height)
        if (abs(previewRatio - RATIO_4_3_VALUE) <= abs(previewRatio - RATIO_16_9_VALUE)) {
            return AspectRatio.RATIO_4_3
        }
        return AspectRatio.RATIO_16_9
    }

    private fun startCamera(viewFinder: PreviewView) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        // The listener runs on the main executor once the provider future completes. If get()
        // throws, it returns silently and no preview is bound.
        cameraProviderFuture.addListener({
            cameraProvider = try {
                cameraProviderFuture.get()
            } catch (e: Exception) {
                return@addListener
            }
            val displayMetrics: DisplayMetrics = resources.displayMetrics
            val screenAspectRatio = aspectRatio(displayMetrics.widthPixels, displayMetrics.heightPixels)
            // If the preview view has no display yet, its rotation cannot be read and ROTATION_0
            // is used instead.
            val rotation = try {
                viewFinder.display.rotation
            } catch (e: Exception) {
                Surface.ROTATION_0
            }
            val cameraProvider = cameraProvider ?: throw IllegalStateException("Camera initialization failed.")
            preview = Preview.Builder()
                .setTargetAspectRatio(screenAspectRatio)
                .setTargetRotation(rotation)
                .build()
            // Everything bound earlier is unbound first, so only the new Preview stays attached.
            cameraProvider.unbindAll()
            lifecycleScope.launch {
                bindToLifecycle(cameraProvider, viewFinder)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Expects preview to have been built by startCamera. Binding to this activity lets CameraX
     * stop and start the camera with the activity's lifecycle, and the surface provider is
     * attached after binding.
     */
    fun bindToLifecycle(cameraProvider: ProcessCameraProvider, viewFinder: PreviewView) {

        camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        preview?.setSurfaceProvider(viewFinder.surfaceProvider)
    }


    /**
     * Hemisphere comes from the sign, with zero counting as N. Location.convert with
     * FORMAT_SECONDS gives "deg:min:sec". Example: -33.8688 becomes "33:52:7.68" and then "S
     * 33°52'7.68\"".
     */
    private fun convertLat(latitude: Double): String {
        val sb = StringBuilder()
        sb.apply {
            if (latitude < 0) {
                (append("S "))
            } else {
                (append("N "))
            }

        }
        val latitudeDegrees = Location.convert(abs(latitude), Location.FORMAT_SECONDS)
        val split =
            latitudeDegrees.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        sb.append(split[0])
            .append("°")
            .append(split[1])
            .append("'")
            .append(split[2])
            .append("\"");
        return sb.toString()

    }

    /**
     * Same conversion as convertLat, with W for negative values and E for zero and positive
     * values. Example: 151.2093 becomes "E 151°12'33.48\"".
     */
    private fun convertLng(longitude: Double): String {

        val sb = StringBuilder()
        sb.apply {
            if (longitude < 0) {
                (append("W "))
            } else {
                (append("E "))
            }

        }
        val longitudeDegrees = Location.convert(abs(longitude), Location.FORMAT_SECONDS)
        val split =
            longitudeDegrees.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        sb.append(split[0])
            .append("°")
            .append(split[1])
            .append("'")
            .append(split[2])
            .append("\"");
        return sb.toString()
    }

    /**
     * Created in onCreate only when both sensors exist, and null otherwise.
     */
    private var mSensorListener: SensorListener? = null


    /**
     * The dialog cannot be cancelled. OK leaves through the default back handling rather than
     * backPress.
     */
    private fun showDialogUnsupported() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(false)
        builder.setMessage("Your device unsupported Accelerometer sensor and Magnetometer")
        builder.setPositiveButton(R.string.ok) { dialog: DialogInterface, id: Int ->
            dialog.dismiss()
            super.onBackPressed()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The heading is truncated, not rounded: 123.7 shows as "Degree 123° " followed by Utility's
     * direction text.
     */
    override fun onRotationChanged(degree: Float, tiltDegree: Float, oldDegree: Float) {
        val directionText: String = Utility.getDirectionText(degree)
        val dir =
            (degree.toInt()).toString() + "° " + directionText
        binding.degreeTv.text = "Degree $dir"
        binding.compassView.sensorValue.setRotation(degree)
    }

    override fun onMagneticFieldChanged(value: Float) {
        binding.compassView.sensorValue.magneticField = value
        // Rounded to the nearest whole value, so 45.6 shows as 46.
        binding.magneticTV.text = "Magnetic Field (${value.roundToInt()} ut)"
    }

    override fun onAccuracyChanged(status: Int) {
        // Kept in a global field in Constant, where other code can read the latest accuracy
        // status.
        Constant.SENSOR_STATUS_ACCURACY = status
    }

    private fun hasSensor(): Boolean {
        return hasAccelerometer() &&
                hasMagnetometer()
    }

    /**
     * Pairs with onStop, so sensors are read only while the activity is visible.
     */
    override fun onStart() {
        super.onStart()
        if (mSensorListener != null) mSensorListener!!.start()
    }

    override fun onStop() {
        if (mSensorListener != null) mSensorListener!!.stop()
        super.onStop()
    }

    /**
     * The camera is unbound and the listener stopped again as a final cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraProvider?.unbindAll()
        mSensorListener?.stop()
    }

    /**
     * While fragments sit on the back stack, a back press hides the frame and pops one entry. Only
     * an empty stack falls through to the default back behaviour.
     */
    fun backPress() {

        val fm: FragmentManager = supportFragmentManager
        val count: Int = fm.getBackStackEntryCount()
        if (count <= 0) {
            super.onBackPressed()
        } else {
            binding.frame.visibility = View.GONE
            fm.popBackStackImmediate()
        }
    }

    override fun onBackPressed() {
        backPress()
    }

    /**
     * Refreshed from MyPreference on every onResume, with each flag defaulting to true, so changes
     * made in CompassSetting take effect when the user returns here.
     */
    private var isKeepScreen = false
    private var isMagneticField = false
    private var isCoordinatesShow = false
    private var isLocationShow = false

    override fun onResume() {

        super.onResume()
        isKeepScreen = MyPreference.with(applicationContext).getBoolean("IS_KEEP_SCREEN_SHOW", true)
        isMagneticField = MyPreference.with(applicationContext).getBoolean("IS_MAGNETIC_FIELD_SHOW", true)
        isCoordinatesShow = MyPreference.with(applicationContext).getBoolean("IS_COORDINATES_SHOW", true)
        isLocationShow = MyPreference.with(applicationContext).getBoolean("IS_LOCATION_SHOW", true)


        if (isMagneticField) {
            binding.magneticTV.visibility = View.VISIBLE
        } else {
            binding.magneticTV.visibility = View.GONE
        }

        if (isCoordinatesShow) {
            binding.latlngContainer.visibility = View.VISIBLE
            binding.latitudeText.visibility = View.VISIBLE
            binding.longitudeText.visibility = View.VISIBLE
        } else {
            // The container stays INVISIBLE, keeping its space in the layout, while the two texts
            // collapse.
            binding.latlngContainer.visibility = View.INVISIBLE
            binding.latitudeText.visibility = View.GONE
            binding.longitudeText.visibility = View.GONE
        }



        // The location views are shown whenever the setting is on, even before an address arrives;
        // the currentLocation observer hides them again for an empty address.
        if (isLocationShow) {

            binding.compassCurrentLocation.visibility = View.VISIBLE
            binding.currentLocation.visibility = View.VISIBLE

        } else {
            binding.compassCurrentLocation.visibility = View.GONE
            binding.currentLocation.visibility = View.INVISIBLE
        }

        if (isKeepScreen) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }


    }


    /**
     * Cached from the view model's LiveData and starting at 0.0, so a camera move before both
     * values arrive targets a 0.0 coordinate.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    /**
     * Each call starts a new 3000 ms flight to zoom 17 with a 30° pitch and 300 px padding at top
     * and bottom. It runs even while the map is hidden.
     */
    private fun cameraOnCurrentPosition() {

        lifecycleScope.launch {
            val cameraAnimationsPlugin = mapView.camera
            val cameraPosition = CameraOptions.Builder()
                .center(Point.fromLngLat(longitude, latitude))
                .zoom(17.0).pitch(30.0)
                .padding(EdgeInsets(300.0, 0.0, 300.0, 0.0))
                .build()


            cameraAnimationsPlugin.flyTo(cameraPosition, mapAnimationOptionsBuilder)

        }

    }

    /**
     * Draws edge-to-edge with the status bar styled in new_blue. The root is padded by the
     * system-bar insets at top and bottom, keeping its side padding. Returning CONSUMED stops the
     * insets from reaching child views.
     */
    private fun setSystemBar(view: View) {
        val color = ContextCompat.getColor(applicationContext, R.color.new_blue)


        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.light(color, color)
        )
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars()) // system bar
            val top = systemBars.top
            val bottom = systemBars.bottom
            v.setPadding(v.paddingLeft, top, v.paddingRight, bottom)
            WindowInsetsCompat.CONSUMED
        }

    }

    companion object {
        /**
         * Reference ratios compared by aspectRatio.
         */
        const val RATIO_4_3_VALUE = 4.0 / 3.0
        const val RATIO_16_9_VALUE = 16.0 / 9.0

        /**
         * Matched in onRequestPermissionsResult to recognise the camera request.
         */
        const val REQUEST_CODE_PERMISSIONS = 10
        val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
