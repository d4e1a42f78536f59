/*
 * Lets the user tap points on a map and measures the path through them, with the option to close
 * it into a filled shape. From the second tap on, each tap draws a red segment back to the
 * previous point. That leg is measured with Turf in kilometres and added to running totals in km,
 * feet and cm. After each segment the three totals are pushed onto parallel lists, which lets the
 * back button restore the previous totals. Tapping the first marker closes the ring and blocks
 * further taps until back or clear is pressed. The save dialog stores the three displayed strings
 * under a title.
 */
package com.norvera.navigation.activity

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norvera.navigation.R
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.database.DatabaseHelper
import com.norvera.navigation.utils.Utility
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.annotations.Polygon
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.annotations.Polyline
import com.mapbox.mapboxsdk.annotations.PolylineOptions
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.turf.TurfMeasurement
import java.text.DecimalFormat

/**
 * Acts as its own map-ready, map-click and marker-click listener, so all the map callbacks read
 * and write the shared fields below.
 */
class AreaDistanceActivity : BaseAdActivity(), OnMapReadyCallback, MapboxMap.OnMapClickListener, MapboxMap.OnMarkerClickListener {
    private lateinit var mapView: MapView
    private lateinit var btnBack: FloatingActionButton
    private lateinit var btnClear: FloatingActionButton
    private lateinit var btnCurrentLocation: ImageView
    private lateinit var btnCopy: FloatingActionButton
    private lateinit var txtDistanceCm: TextView
    private lateinit var txtDistanceKm: TextView
    private lateinit var txtDistanceMeters: TextView
    private lateinit var utility: Utility
    private lateinit var handler: Handler
    private lateinit var callback: LocationListeningCallback
    /**
     * Latest marker placed after the first point; the back handler also reuses it to hold the
     * marker it removes.
     */
    private var myMarker: Marker? = null
    /**
     * Marker of the first point; a tap on it closes the shape in onMarkerClick.
     */
    private var myFirstMarker: Marker? = null
    /**
     * One entry per tapped point, holding myMarker as it stands after the tap; for the first point
     * of a fresh path that is null, because the new marker goes into myFirstMarker instead.
     */
    private var markerArrayList: ArrayList<Marker?> = ArrayList()
    /**
     * True until the first point of a path is placed; reset by clear and when undo empties the
     * path.
     */
    private var isFirst: Boolean = true
    /**
     * Most recently drawn segment, set for every leg and for the closing leg.
     */
    private lateinit var polyline: Polyline
    /**
     * Length of the latest leg in kilometres, the unit Turf uses by default.
     */
    private var disKilometer = 0.0
    private var disCentimeter = 0.0
    private var disMeter = 0.0
    private var dis2Centimeter = 0.0
    private var dis2Meter = 0.0
    private var dis2Feet = 0.0
    private var sumKilometers = 0.0
    private var sumCentimeters = 0.0
    /**
     * Holds feet, through the 3280.84 factor, and is shown with an "ft" label.
     */
    private var sumMeters = 0.0
    /**
     * Tapped points in order; segment n joins point n and point n+1.
     */
    private var latLngArrayList: ArrayList<LatLng> = ArrayList()
    /**
     * Drawn segments in order; while isPolygon is true, the closing segment is last.
     */
    private var polylineArrayList: ArrayList<Polyline> = ArrayList()
    private lateinit var mMap: MapboxMap
    private var polygon: Polygon? = null
    /**
     * True while the shape is closed; map taps are then ignored and the first marker no longer
     * closes anything.
     */
    private var isPolygon: Boolean = false
    /**
     * Running total after each segment, so entry n is the sum of the first n+1 legs; the three
     * lists are always added to and removed from together, so they keep the same length.
     */
    private var distanceKilometersArrayList: ArrayList<Double> = ArrayList()
    private var distanceCentimeterArrayList: ArrayList<Double> = ArrayList()
    private var distanceMetersArrayList: ArrayList<Double> = ArrayList()
    private lateinit var helper: DatabaseHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        // Mapbox must be initialised with the access token before setContentView inflates the
        // layout that holds the MapView.
        Mapbox.getInstance(this@AreaDistanceActivity, resources.getString(R.string.mapbox_access_token))
        setContentView(R.layout.activity_area_distance)
        super.onCreate(savedInstanceState)
        showBanner(RemoteConstant.ADMOB_AREA_MEASURE_BANNER_IS_ENABLED)


        utility = Utility(this@AreaDistanceActivity)
        handler = Handler(mainLooper)
        callback = LocationListeningCallback(this@AreaDistanceActivity)
        mapView = findViewById(R.id.mapView_measure)
        // The MapView needs every lifecycle event forwarded, starting here with the saved state;
        // the overrides at the end of the class pass on the rest.
        mapView.onCreate(savedInstanceState)
        btnBack = findViewById(R.id.btn_back)
        btnClear = findViewById(R.id.btn_clear)
        btnCurrentLocation = findViewById(R.id.current_location_m)
        btnCopy = findViewById(R.id.btn_save)
        txtDistanceCm = findViewById(R.id.line_length_cm)
        txtDistanceKm = findViewById(R.id.line_length_km)
        txtDistanceMeters = findViewById(R.id.line_length_ft)
        // The map loads asynchronously and calls onMapReady later, so mMap is unset until then;
        // this is why the location button checks isInitialized.
        mapView.getMapAsync(this)
        helper=DatabaseHelper(this@AreaDistanceActivity)

        btnCurrentLocation.setOnClickListener {
            if (::mMap.isInitialized) {
                utility.cameraOnCurrentLocation(mMap)
            }
        }

        btnCopy.setOnClickListener {
            // This passes once showDistance has run, even for a zero total, because showDistance
            // always writes at least "0 km".
            if (txtDistanceKm.text.isNotEmpty()){
                showDialog()
            }else{
                Toast.makeText(this@AreaDistanceActivity,"First calculate distance!",Toast.LENGTH_SHORT).show()
            }

        }

        btnClear.setOnClickListener {
            // The map's annotations are removed and the point lists, marker lists and totals are
            // reset.
            if (::mMap.isInitialized) {
                mMap.clear()
            }
            latLngArrayList.clear()
            polylineArrayList.clear()
            markerArrayList.clear()
            distanceKilometersArrayList.clear()
            distanceCentimeterArrayList.clear()
            distanceMetersArrayList.clear()
            sumKilometers = 0.0
            sumCentimeters = 0.0
            sumMeters = 0.0
            showDistance(sumKilometers, sumMeters, sumCentimeters)
            // With isFirst true, the next tap becomes a new first marker; with isPolygon false,
            // taps are accepted again.
            isFirst = true
            isPolygon = false
            myMarker = null
            myFirstMarker = null
            polygon = null
        }
    }

    /**
     * Adds a point and a marker. From the second point on, it also draws a segment and adds that
     * leg to the totals. Returns false, leaving the click unconsumed.
     */
    override fun onMapClick(point: LatLng): Boolean {
        if (!isPolygon) {
            // The work runs in the style callback, which the map invokes once its style has
            // loaded.
            mMap.getStyle { style: Style? ->
                latLngArrayList.add(point)
                if (btnBack.visibility == View.GONE) {
                    btnBack.visibility = View.VISIBLE
                }
                if (isFirst) {
                    // The first marker is kept apart so that onMarkerClick can recognise a tap on
                    // it.
                    myFirstMarker = mMap.addMarker(MarkerOptions().position(point))
                    isFirst = false
                } else {
                    myMarker = mMap.addMarker(MarkerOptions().position(point))
                }
                markerArrayList.add(myMarker)

                if (latLngArrayList.size > 1) {
                    // Only the new leg is drawn, from the newest point to the one before it;
                    // earlier legs stay on the map.
                    polyline = mMap.addPolyline(PolylineOptions().add(LatLng(latLngArrayList[latLngArrayList.size - 1].latitude, latLngArrayList[latLngArrayList.size - 1].longitude), LatLng(latLngArrayList[latLngArrayList.size - 2].latitude, latLngArrayList[latLngArrayList.size - 2].longitude)).color(Color.RED).width(4f))
                    // Turf takes GeoJSON points, which are built longitude first, and returns the
                    // great-circle distance in kilometres.
                    disKilometer = TurfMeasurement.distance(Point.fromLngLat(latLngArrayList[latLngArrayList.size - 1].longitude, latLngArrayList[latLngArrayList.size - 1].latitude),  //The origin point
                            Point.fromLngLat(latLngArrayList[latLngArrayList.size - 2].longitude, latLngArrayList[latLngArrayList.size - 2].latitude))


                    sumKilometers += disKilometer
                    if (dis2Meter > 0) {
                        sumKilometers += dis2Meter
                    }
                    // The total is pushed rather than the leg, so undo can restore the previous
                    // sum by reading the new last entry.
                    distanceKilometersArrayList.add(sumKilometers)

                    // 1 km is 100000 cm, so a 0.5 km leg adds 50000 cm.
                    disCentimeter = (disKilometer * 100000)
                    sumCentimeters += disCentimeter
                    if (dis2Centimeter > 0) {
                        sumCentimeters += dis2Centimeter
                    }
                    distanceCentimeterArrayList.add(sumCentimeters)


                    // A 0.5 km leg adds 0.5 × 3280.84 = 1640.42 ft.
                    disMeter = (disKilometer * 3280.84)
                    sumMeters += disMeter
                    if (dis2Feet > 0) {
                        sumMeters += dis2Feet
                    }
                    distanceMetersArrayList.add(sumMeters)


                    showDistance(sumKilometers, sumMeters, sumCentimeters)
                    polylineArrayList.add(polyline)
                }
            }
        }
        return false
    }

    /**
     * Registers the click listeners and then loads the streets style. The location display, the
     * location engine and the back button are set up only after the style has loaded.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        mMap = mapboxMap
        mMap.addOnMapClickListener(this)
        mMap.setOnMarkerClickListener(this)

        mMap.setStyle("mapbox://styles/mapbox/streets-v11") { style: Style? ->
            utility.enableLocationComponent(style!!, mapboxMap)
            callback.initializeLocationEngine()
            mMap.uiSettings.isCompassEnabled = false

            // Attaching the back handler here guarantees mMap is set before the handler can call
            // mMap.clear().
            initBackButton()
        }

    }

    /**
     * Undoes the last step by removing the last segment, point, marker and total, then showing the
     * previous total. Example: with points A and B, one press removes segment AB, B and its marker
     * and empties the totals. Then mMap.clear() removes A's marker too.
     */
    private fun initBackButton() {
        btnBack.setOnClickListener {
            // When the shape is closed, the fill, the closing segment and its running total are
            // dropped here. The code then falls through and drops one more segment and point.
            if (isPolygon) {
                isPolygon = false
                polygon?.remove()
                polygon = null
                // Only the last segment is removed; the loop matches the element equal to the last
                // one, and break stops iteration straight after the list is modified.
                for (polyline in polylineArrayList) {
                    if (polylineArrayList[polylineArrayList.size - 1] == polyline) {
                        polyline.remove()
                        polylineArrayList.remove(polyline)
                        break
                    }
                }
                if (distanceKilometersArrayList.size != 0) {
                    distanceKilometersArrayList.removeAt(distanceKilometersArrayList.size - 1)
                    distanceCentimeterArrayList.removeAt(distanceCentimeterArrayList.size - 1)
                    distanceMetersArrayList.removeAt(distanceMetersArrayList.size - 1)
                }
            }


            for (polyline in polylineArrayList) {
                if (polylineArrayList[polylineArrayList.size - 1] == polyline) {
                    polyline.remove()
                    polylineArrayList.remove(polyline)
                    break
                }
            }
            if (latLngArrayList.size != 0) {
                latLngArrayList.removeAt(latLngArrayList.size - 1)
            }


            // This is reached when one point was placed. The state is reset, but that point's
            // marker stays on the map until mMap.clear() below, which runs because the total lists
            // are already empty.
            if (latLngArrayList.size == 0) {
                polylineArrayList.clear()
                sumKilometers = 0.0
                sumCentimeters = 0.0
                sumMeters = 0.0
                showDistance(sumKilometers, sumMeters, sumCentimeters)
                isFirst = true
                markerArrayList.clear()
                distanceKilometersArrayList.clear()
                distanceCentimeterArrayList.clear()
                distanceMetersArrayList.clear()
                polylineArrayList.clear()
                latLngArrayList.clear()
                myMarker = null
                dis2Meter = 0.0
                myFirstMarker =null

            }
            // The marker entry of the removed point is taken off the map and out of the list.
            if (markerArrayList.size > 0) {
                myMarker = markerArrayList[markerArrayList.size - 1]

                if (markerArrayList[markerArrayList.size - 1] == myMarker) {
                    myMarker!!.remove()
                    markerArrayList.remove(myMarker)
                }
            }
            if (distanceKilometersArrayList != null && distanceCentimeterArrayList != null && distanceMetersArrayList != null) {
                try {
                    // This removes the last running total and shows the one before it.
                    // For example, totals [1.0, 2.5, 4.0] leave [1.0, 2.5] and show "2.5 km". With
                    // fewer than two entries, the lookup throws IndexOutOfBoundsException, and the
                    // catch below resets the display to zero.
                    distanceKilometersArrayList.removeAt(distanceKilometersArrayList.size - 1)
                    distanceCentimeterArrayList.removeAt(distanceCentimeterArrayList.size - 1)
                    distanceMetersArrayList.removeAt(distanceMetersArrayList.size - 1)
                    sumKilometers = distanceKilometersArrayList[distanceKilometersArrayList.size - 1]
                    sumCentimeters = distanceCentimeterArrayList[distanceCentimeterArrayList.size - 1]
                    sumMeters = distanceMetersArrayList[distanceMetersArrayList.size - 1]
                    showDistance(sumKilometers, sumMeters, sumCentimeters)
                } catch (e: Exception) {
                    e.printStackTrace()
                    sumKilometers = 0.0
                    sumMeters = 0.0
                    sumCentimeters = 0.0
                    showDistance(sumKilometers, sumMeters, sumCentimeters)
                }
                // With no totals left, the map is cleared. This also removes the first marker,
                // which the marker list does not hold.
                if (distanceKilometersArrayList.size <= 0) {
                    mMap.clear()
                    polylineArrayList.clear()

                    sumKilometers = 0.0
                    sumCentimeters = 0.0
                    sumMeters = 0.0
                    isFirst = true
                    distanceKilometersArrayList.clear()
                    distanceCentimeterArrayList.clear()
                    distanceMetersArrayList.clear()
                    markerArrayList.clear()
                    showDistance(sumKilometers, sumMeters, sumCentimeters)
                    polylineArrayList.clear()
                    latLngArrayList.clear()
                    myMarker = null
                    myFirstMarker =null

                }
            }
        }
    }

    /**
     * A tap on the first marker closes the shape while it is open. It draws the segment from the
     * last point to the first and fills a polygon over all points. It then adds the closing leg to
     * the totals. With one point, the closing leg runs from that point to itself and adds 0 km.
     * Returns false, leaving the tap unconsumed.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker == myFirstMarker && !isPolygon) {
            val polygonOptions = PolygonOptions()
            for (latLng in latLngArrayList) {
                polygonOptions.add(latLng)
            }
            isPolygon = true
            // This segment goes into polylineArrayList last, which is where the back handler's
            // closed-shape branch looks for it.
            polyline = mMap.addPolyline(PolylineOptions().add(LatLng(latLngArrayList[latLngArrayList.size - 1].latitude, latLngArrayList[latLngArrayList.size - 1].longitude), LatLng(latLngArrayList[0].latitude, latLngArrayList[0].longitude)).color(Color.RED).width(4f))
            polylineArrayList.add(polyline)
            polygon = mMap.addPolygon(polygonOptions.fillColor(resources.getColor(R.color.light)))
            disKilometer = TurfMeasurement.distance(Point.fromLngLat(latLngArrayList[0].longitude, latLngArrayList[0].latitude),  //The origin point
                    Point.fromLngLat(latLngArrayList[latLngArrayList.size - 1].longitude, latLngArrayList[latLngArrayList.size - 1].latitude))
            // The closing leg is added in each unit as onMapClick adds a leg.
            sumKilometers += disKilometer
            distanceKilometersArrayList.add(sumKilometers)

            dis2Centimeter = (dis2Meter * 100)
            sumCentimeters += disKilometer * 100000
            distanceCentimeterArrayList.add(sumCentimeters)

            dis2Feet = (dis2Meter * 3.283)
            sumMeters += disKilometer * 3280.84
            distanceMetersArrayList.add(sumMeters)
            showDistance(sumKilometers, sumMeters, sumCentimeters)
        }
        return false
    }

    /**
     * "###.#" keeps at most one decimal and drops a trailing zero. For example, 12.34 gives "12.3"
     * and 3937.008 gives "3937". The middle total is in feet (3280.84 per km).
     */
    private fun showDistance(sumKilometers: Double, sumMeters: Double, sumCentimeters: Double) {
        txtDistanceKm.text = String.format("%s km", DecimalFormat("###.#").format(sumKilometers))
        txtDistanceMeters.text = String.format("%s ft", DecimalFormat("###.#").format(sumMeters))
        txtDistanceCm.text = String.format("%s cm", DecimalFormat("###.#").format(sumCentimeters))

    }

    /**
     * Asks for a title and stores it through DatabaseHelper.addArea along with the three displayed
     * strings, not the numeric totals.
     */
    private fun showDialog() {
        val dialog = Dialog(this@AreaDistanceActivity, R.style.save_dialog)
        dialog.setContentView(R.layout.save_dialog)
        // Colour value 0 is fully transparent, so only the dialog layout's own background shows.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))

        val editText = dialog.findViewById<EditText>(R.id.titleEditText)
        val saveButton = dialog.findViewById<Button>(R.id.saveAreaDialogButton)

        saveButton.setOnClickListener {
           // With a title, the dialog closes after one save attempt whether addArea reports
           // success or not; without one, it stays open and marks the field.
           if (!TextUtils.isEmpty(editText.text)&&!TextUtils.isEmpty(txtDistanceKm.text)&&!TextUtils.isEmpty(txtDistanceMeters.text)&&!TextUtils.isEmpty(txtDistanceCm.text)){
               if (helper.addArea(editText.text.toString(),txtDistanceKm.text.toString(),txtDistanceMeters.text.toString(),txtDistanceCm.text.toString())){
                   Toast.makeText(this@AreaDistanceActivity,"Data added successfully",Toast.LENGTH_SHORT).show()
               }else{
                   Toast.makeText(this@AreaDistanceActivity,"Something went wrong",Toast.LENGTH_SHORT).show()

               }
               dialog.dismiss()

           }else{
               if (TextUtils.isEmpty(editText.text)){
                   editText.requestFocus()
                   editText.error = "Enter a title"
               }


           }
        }

        dialog.show()
    }

    /**
     * Each lifecycle override calls super and then forwards the event to the MapView, which
     * depends on these calls to start, pause and release its map.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    /**
     * Lets the MapView write its own state into the bundle that onCreate later hands back to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    /**
     * Lets the MapView reduce its memory use when the system is low on memory.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }
}
