/*
 * Drives the area-measure screen, menu entry 12, with synthetic taps on its map view, then checks
 * markers, polygon, distance labels and the saved row against Turf distances computed in the test.
 * tap projects a LatLng to screen pixels, sends a down/up pair and runs the looper so the screen
 * reacts. distance uses Turf's default unit, kilometres, which the expected km figures build on.
 */
package com.norvera.navigation.activity

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.turf.TurfMeasurement
import com.norvera.navigation.NorveraStart
import com.norvera.navigation.R
import com.norvera.navigation.database.DatabaseHelper
import java.text.DecimalFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Taps on the map measure the path with Turf (km, ft, cm); a tap on the first pin
 * closes the shape with its last leg; the measure is saved under a name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AreaDistanceJobTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun tapsMeasureTheRingAndItIsSaved() {
        val area = NorveraStart.openEntry(NorveraStart.toMenu(), 12) as AreaDistanceActivity
        val mapView = area.findViewById<MapView>(R.id.mapView_measure)
        val map = NorveraStart.map(mapView)
        fun tap(p: LatLng) = tap(mapView, p)
        val ring = listOf(LatLng(48.8584, 2.2945), LatLng(48.8606, 2.3376), LatLng(48.8530, 2.3499))
        ring.forEach { tap(it) }
        // Tapping the first pin again closes the ring, so the next two checks require no fourth
        // marker and exactly one polygon.
        tap(ring[0])
        assertEquals(3, map.markers.size)
        assertEquals(1, map.polygons.size)
        // The expected total is the ring's perimeter: appending ring[0] gives three legs, A-B, B-C
        // and C-A, summed in km.
        val km = (ring + ring[0]).zipWithNext { a, b -> distance(a, b) }.sum()
        val shown = listOf(R.id.line_length_km, R.id.line_length_ft, R.id.line_length_cm).map { area.findViewById<TextView>(it).text.toString() }
        val f = DecimalFormat("###.#")
        // DecimalFormat("###.#") keeps at most one decimal and drops a trailing zero, so 12.34
        // becomes 12.3 and 5.0 becomes 5. Feet use 3280.84 per km and centimetres 100000 per km.
        assertEquals(listOf("${f.format(km)} km", "${f.format(km * 3280.84)} ft", "${f.format(km * 100000)} cm"), shown)

        area.findViewById<View>(R.id.btn_save).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.titleEditText).setText("Latin Quarter walk")
        dialog.findViewById<View>(R.id.saveAreaDialogButton).performClick()
        // single() fails unless exactly one area row exists, so this must be the only area ever
        // saved in the test's database.
        val saved = DatabaseHelper(area).getAreaList().single()
        // The saved row must hold the displayed strings, units included, next to the typed title.
        assertEquals(listOf("Latin Quarter walk") + shown, listOf(saved.title, saved.distanceKm, saved.distanceM, saved.distanceCm))
    }

    @Test
    fun undoTakesBackTheLastLegAndItsDistance() {
        val area = NorveraStart.openEntry(NorveraStart.toMenu(), 12) as AreaDistanceActivity
        val mapView = area.findViewById<MapView>(R.id.mapView_measure)
        val (p1, p2, p3, p4) = listOf(LatLng(48.8584, 2.2945), LatLng(48.8606, 2.3376), LatLng(48.8530, 2.3499), LatLng(48.8530, 2.3000))
        listOf(p1, p2, p3).forEach { tap(mapView, it) }
        // Undo takes back p3, which leaves the single leg p1-p2 and its distance.
        area.findViewById<View>(R.id.btn_back).performClick()
        val km = area.findViewById<TextView>(R.id.line_length_km)
        assertEquals("${DecimalFormat("###.#").format(distance(p1, p2))} km", km.text.toString())
        // p4 now follows p2. The markers become p1, p2 and p4, and the total must be p1-p2 plus
        // p2-p4, with nothing left of p3's leg.
        tap(mapView, p4)
        assertEquals(3, NorveraStart.map(mapView).markers.size)
        assertEquals("${DecimalFormat("###.#").format(distance(p1, p2) + distance(p2, p4))} km", km.text.toString())
    }

    private fun distance(a: LatLng, b: LatLng) =
        TurfMeasurement.distance(Point.fromLngLat(a.longitude, a.latitude), Point.fromLngLat(b.longitude, b.latitude))

    private fun tap(mapView: MapView, p: LatLng) {
        val (x, y) = mapView.toScreen(p)
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState, here with zero
        // times. A down and an up at the same point make a tap rather than a drag.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { mapView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        // Gives the map's click handling one second of looper time before the next tap or check.
        NorveraStart.run(1)
    }
}
