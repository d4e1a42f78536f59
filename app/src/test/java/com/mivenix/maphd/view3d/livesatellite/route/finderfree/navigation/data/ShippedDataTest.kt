package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.di.RepositoryModule
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repositories the DI graph hands out, on the shipped assets and preferences. */
@RunWith(RobolectricTestRunner::class)
class ShippedDataTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val module = RepositoryModule()

    @Test
    fun stdCodeIsFoundByCountryAndCityIgnoringCase() = runBlocking {
        val repo = module.provideSTDRepo(context)
        assertTrue("Mumbai" in repo.getCitiesByCountry("india"))
        assertEquals("022", repo.getSTDCode("INDIA", "mumbai")?.stdcode)
        assertNull(repo.getSTDCode("India", "Atlantis"))
        assertTrue(repo.getCitiesByCountry("Atlantis").isEmpty())
    }

    @Test
    fun isdCodesCarryCallingCodeAndFlag() = runBlocking {
        val india = module.provideISDRepo(context).getCountries().first { it.name == "India" }
        assertEquals("91", india.callingCode)
        assertEquals(R.drawable.ic_india, india.flagRes)
    }

    @Test
    fun countryDetailsAreRead() = runBlocking {
        val india = module.provideCountryInfoRepo(context).getCountries().first { it.name == "India" }
        assertEquals("New Delhi", india.capital)
        assertTrue(india.flagURL.isNotEmpty())
    }

    @Test
    fun aNewUserIsNewUntilMarkedOtherwise() = runBlocking {
        val prefs = module.getUserPreferences(context)
        assertTrue(prefs.getBoolean(Constant.IS_NEW_USER).first())
        prefs.setBoolean(Constant.IS_NEW_USER, false)
        assertFalse(prefs.getBoolean(Constant.IS_NEW_USER).first())
    }
}
