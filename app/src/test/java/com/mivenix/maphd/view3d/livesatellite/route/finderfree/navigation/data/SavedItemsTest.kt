/*
 * Exercises the program's DatabaseModule and three repositories under Robolectric, each test
 * wrapping one DAO from that module in its repository and driving inserts, lookups and deletes in
 * order inside runBlocking. Reads go through each repository's flow, taking only its current value
 * with first(). The database handle is opened when the test instance is built and closed after
 * each test.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.db.MyGpsDb
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveAreaEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveFindAddressEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.AreaMeasureRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.FindAddressRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.repository.NavigationRepositoryImpl
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.DatabaseModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saved areas, routes and addresses through the program's own database module and repositories. */
@RunWith(RobolectricTestRunner::class)
class SavedItemsTest {
    private val module = DatabaseModule()
    /**
     * JUnit 4 builds a new instance for each test method, so every test opens its own handle from
     * the application context here.
     */
    private val db: MyGpsDb = module.provideMyGpsDb(ApplicationProvider.getApplicationContext<Application>())

    /**
     * Pairs with the field above: the handle this instance opened is closed once its test ends,
     * pass or fail.
     */
    @After
    fun close() = db.close()

    @Test
    fun savedAreaIsKeptByNameReplacedAndDeleted() = runBlocking {
        val repo = AreaMeasureRepositoryImpl(module.provideSaveAreaDao(db))
        repo.insert(SaveAreaEntity("Park", "100", "3.28", "0.001"))
        repo.insert(SaveAreaEntity("Lake", "200", "6.56", "0.002"))
        // A second "Park" is expected to replace the first rather than add a row: the list below
        // shows the name once and the stored centimeter is the later "150".
        repo.insert(SaveAreaEntity("Park", "150", "4.92", "0.0015"))
        // Sorted before comparing, so the test does not depend on the order the flow returns rows
        // in.
        assertEquals(listOf("Lake", "Park"), repo.getAllSavedArea().first().map { it.name }.sorted())
        assertEquals("150", repo.getSavedArea("Park")?.centimeter)
        repo.delete("Park")
        assertNull(repo.getSavedArea("Park"))
        repo.deleteAll()
        assertTrue(repo.getAllSavedArea().first().isEmpty())
    }

    @Test
    fun savedRouteGetsAnIdAndIsDeletedById() = runBlocking {
        val repo = NavigationRepositoryImpl(module.provideSaveRouteDao(db))
        repo.saveRoute(SaveRouteEntity(routeTitle = "Work", startLatitude = 1.0, startLongitude = 2.0,
            endLatitude = 3.0, endLongitude = 4.0, routeType = "driving"))
        // single() fails on zero or several rows; the entity was built without an id, and the test
        // expects the saved row to carry one for the lookup and delete below.
        val saved = repo.getAllSavedRoutes().first().single()
        assertEquals("Work", repo.getSavedRoute(saved.id!!)?.routeTitle)
        repo.deleteSavedRoute(saved.id!!)
        assertTrue(repo.getAllSavedRoutes().first().isEmpty())
    }

    @Test
    fun savedAddressIsFoundByAddressAndDeleted() = runBlocking {
        val repo = FindAddressRepositoryImpl(module.provideSaveAddressDao(db))
        // The address string, not the title, is the key used for lookup and delete below.
        repo.insert(SaveFindAddressEntity(addressTitle = "Home", latitude = 51.5, longitude = -0.12,
            address = "10 Downing St, London", postalCode = "SW1A 2AA"))
        assertEquals("Home", repo.getFindAddress("10 Downing St, London")?.addressTitle)
        repo.delete("10 Downing St, London")
        assertTrue(repo.getAllAddresses().first().isEmpty())
    }
}
