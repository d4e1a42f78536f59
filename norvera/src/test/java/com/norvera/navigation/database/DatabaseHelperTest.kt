/*
 * Adds pairs of places, routes and areas that share some values but not others, deletes one of
 * each, and checks that only the row matching every given value was removed. A Robolectric
 * application backs the database, and the global Koin context is stopped after each test.
 */
package com.norvera.navigation.database

import com.norvera.navigation.data.model.Location
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Saving and deleting matches a row on all its values: a place or route that differs in one stays. */
@RunWith(RobolectricTestRunner::class)
class DatabaseHelperTest {
    @After
    fun stopKoin() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun deleteTakesOnlyTheRowWithAllTheGivenValues() {
        val db = DatabaseHelper(RuntimeEnvironment.getApplication())
        db.addLocation("Tower", 48.8584, 2.2945)
        // Differs from the first place only in longitude (2.2946 against 2.2945), so a delete that
        // ignored longitude would remove both.
        db.addLocation("Tower", 48.8584, 2.2946)
        db.deletePlace("Tower", 48.8584, 2.2945)
        assertEquals(listOf(Location("Tower", 48.8584, 2.2946)), db.getAllLocation())

        db.addRoute("A", "B", 1.5, 2.5, 3.5, 4.5)
        // Differs only in destination longitude (4.25 against 4.5), so after the delete only 4.25
        // may remain.
        db.addRoute("A", "B", 1.5, 2.5, 3.5, 4.25)
        db.deleteRoute("A", "B", 1.5, 2.5, 3.5, 4.5)
        assertEquals(listOf(4.25), db.getAllRoute().map { it.destinationLongitude })

        db.addArea("Field", "1.2 km", "3937 ft", "120000 cm")
        // Shares the name but differs in every distance, so the delete below must leave this row.
        db.addArea("Field", "1.3 km", "4265 ft", "130000 cm")
        db.deleteArea("Field", "1.2 km", "3937 ft", "120000 cm")
        assertEquals(listOf("1.3 km"), db.getAreaList().map { it.distanceKm })
    }
}
