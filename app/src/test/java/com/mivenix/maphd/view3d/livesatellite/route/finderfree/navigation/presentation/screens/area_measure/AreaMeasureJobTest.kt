/*
 * A single test drives the area measure screen through the activity's UI and reads
 * AreaMeasureViewModel's uiState to check what each tap did. Points are added by tapping fractions
 * of the screen, so the distances depend on the layout, and the @Config qualifier fixes that size.
 * The two halves share state: the two points tapped after the reset are the ones saved under both
 * names and later listed next to their distance.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.area_measure

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MainStart
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MapHost
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * Points tapped on the map give the measured distance in three units; undo, reset, save
 * under a name (an empty one refused); the saved areas list renames, deletes one and clears all.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class AreaMeasureJobTest {
    @Test
    fun tappedPointsAreMeasuredSavedAndListed() {
        val activity = MainStart.launchAtHome().get()
        MapHost.tap(activity, "Area Measure")
        MapHost.fix()
        // Before any area has been saved, the saved-list button is absent.
        assertFalse(MapHost.shows(activity, "View Saved"))
        val model = MapHost.viewModel<AreaMeasureViewModel>(activity)
        MapHost.tapAt(activity, 0.3, 0.3)
        MapHost.tapAt(activity, 0.7, 0.3)
        // twoPoints keeps the km reading after two taps. Undo after the third tap must bring back
        // exactly this string, and the saved list must show it next to the names.
        val twoPoints = model.uiState.value.kmDistance
        MapHost.tapAt(activity, 0.7, 0.5)
        assertEquals(3, model.uiState.value.pointList.size)
        val texts = MainStart.texts(activity)
        assertTrue(texts.toString(), model.uiState.value.kmDistance in texts && model.uiState.value.feetDistance in texts)
        MapHost.tap(activity, "My Location", nth = 1) // undo, beside the readouts
        assertEquals(twoPoints, model.uiState.value.kmDistance)
        MapHost.tap(activity, "Clear All")
        assertTrue(model.uiState.value.pointList.isEmpty())
        // Once the point list is empty, the Save Area button is hidden as well.
        assertFalse(MapHost.shows(activity, "Save Area"))

        MapHost.tapAt(activity, 0.3, 0.3)
        MapHost.tapAt(activity, 0.7, 0.3)
        MapHost.tap(activity, "Save Area")
        // Saving before a name is typed must be refused with this toast. The dialog stays open, so
        // Park is typed without opening it again.
        MapHost.tap(activity, "Save")
        assertEquals("Enter area name", ShadowToast.getTextOfLatestToast())
        for (name in listOf("Park", "Lake")) {
            // A successful save closes the dialog, so the second name needs Save Area again. Both
            // saves store the same two points.
            if (name == "Lake") MapHost.tap(activity, "Save Area")
            MapHost.type(activity, name)
            MapHost.tap(activity, "Save")
            assertEquals("Saved Area", ShadowToast.getTextOfLatestToast())
        }
        MapHost.tap(activity, "View Saved")
        assertEquals(Screen.SavedAreaMeasureScreen.route, activity.currentRoute)
        assertTrue(MapHost.texts().toString(), MapHost.texts().containsAll(listOf("Park", "Lake", twoPoints)))
        MapHost.tap(activity, "Edit", nth = 1) // the second area's menu
        MapHost.tap(activity, "Delete")
        // Exactly one of the two names is left. Which one goes depends on the list order, so the
        // test counts the names instead of naming the deleted one.
        assertEquals(1, MapHost.texts().count { it == "Park" || it == "Lake" })
        // The first Edit match opens the remaining area's menu. The second match, tapped next, is
        // the menu's own Edit entry.
        MapHost.tap(activity, "Edit")
        MapHost.tap(activity, "Edit", nth = 1) // the menu's entry
        MapHost.type(activity, "Field")
        MapHost.tap(activity, "Save")
        // After renaming, neither old name remains on screen.
        assertTrue(MapHost.texts().toString(), "Field" in MapHost.texts() && "Park" !in MapHost.texts() && "Lake" !in MapHost.texts())
        MapHost.tap(activity, "Clear All")
        assertTrue(MapHost.texts().toString(), "No saved area" in MapHost.texts() && "Field" !in MapHost.texts())
    }
}
