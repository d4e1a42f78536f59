/*
 * Checks the repositories that RepositoryModule provides, built straight from the module with the
 * Robolectric application context and reading the app's shipped assets, drawables and preferences.
 * The STD test covers case-insensitive country and city lookup and the empty or null answers for
 * an unknown name. The flag test ties the drawable names in the generated R class to the FLAGS
 * list and to each country's flagRes, then compares the ISD and country-info repositories. The
 * last tests read one country's details and the default of the new-user preference.
 */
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
    /**
     * The module is called directly, so each provide call here builds its own repository rather
     * than sharing a graph instance.
     */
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
    fun everyFlagOfTheCommittedRHasItsCountry() = runBlocking {
        // Reduces a drawable name to its base: "ic_germany__1_" becomes "germany" and "ic_india"
        // stays "india" once the prefix is gone; only a single digit between "__" and the final
        // "_" is removed.
        val base = { name: String -> name.removePrefix("ic_").replace(Regex("__\\d_$"), "") }
        // Reads R.drawable's fields by reflection and keeps only names in FLAGS, so unrelated
        // drawables are ignored; set equality requires every flag to have at least one drawable,
        // with or without a copy suffix.
        assertEquals(FLAGS.toSet(), R.drawable::class.java.fields.map { base(it.name) }.filter { it in FLAGS }.toSet())
        val countries = module.provideISDRepo(context).getCountries()
        // a flag name with no drawable gives 0, which has no entry name
        assertEquals(FLAGS.sorted(), countries.map { base(context.resources.getResourceEntryName(it.flagRes)) }.sorted())
        val germany = countries.first { it.name == "Germany" }
        // The fields are compared in the order callingCode, abbreviation, continent, capital; the
        // calling code is expected without a leading "+".
        assertEquals(listOf("49", "DE", "Europe", "Berlin"), with(germany) { listOf(callingCode, abbreviation, continent, capital) })
        // Both repositories must list the same names in the same order, so a reordered asset in
        // either fails here.
        assertEquals(countries.map { it.name }, module.provideCountryInfoRepo(context).getCountries().map { it.name })
    }

    @Test
    fun countryDetailsAreRead() = runBlocking {
        // first throws if no country is named exactly "India", failing the test before the field
        // checks.
        val india = module.provideCountryInfoRepo(context).getCountries().first { it.name == "India" }
        assertEquals("New Delhi", india.capital)
        // Only that a URL string is present is checked; nothing is fetched.
        assertTrue(india.flagURL.isNotEmpty())
    }

    @Test
    fun aNewUserIsNewUntilMarkedOtherwise() = runBlocking {
        val prefs = module.getUserPreferences(context)
        // With nothing stored yet, the flag reads true, so a fresh install counts as a new user.
        assertTrue(prefs.getBoolean(Constant.IS_NEW_USER).first())
        // The write is awaited before the next read, so first() sees the stored false.
        prefs.setBoolean(Constant.IS_NEW_USER, false)
        assertFalse(prefs.getBoolean(Constant.IS_NEW_USER).first())
    }

    /**
     * The text block is trimmed and split on any whitespace, so line breaks and indentation yield
     * bare names with no empty entries.
     */
    private companion object {
        /** The country and territory flags that the committed R.java names (less "ic_" and a "__1_" copy suffix). */
        val FLAGS = """
        afghanistan albania algeria american_samoa andorra angola anguilla antarctica_flag
        antigua_and_barbuda argentina armenia aruba australia austria azerbaijan bahamas bahrain bangladesh
        barbados belarus belgium belize benin bermuda bhutan bolivia bosnia_and_herzegovina botswana brazil
        british_indian_ocean_territory british_virgin_islands brunei bulgaria burkina_faso burundi cambodia
        cameroon canada cape_verde cayman_islands central_african_republic chad chile china christmas_island
        cocos_island colombia comoros cook_islands costa_rica croatia cuba cyprus czech_republic
        democratic_republic_of_congo denmark djibouti dominica dominican_republic east_timor ecuador egypt
        el_salvador england equatorial_guinea eritrea estonia ethiopia falkland_islands faroe_islands
        fiji_islands finland france french_guiana french_polynesia french_southern_territories gabon gambia
        georgia germany ghana gibraltar greece greenland grenada guam guatemala guinea guinea_bissau guyana
        haiti heardislandand_mcdonaldislands holy_see_vatican_city_state honduras hong_kong hungary iceland
        india indonesia iran iraq ireland israel italy ivory_coast jamaica japan jordan kazakhstan kenya
        kiribati kuwait kyrgyzstan laos latvia lebanon lesotho liberia libya_arab_jamahiriya liechtenstein
        lithuania luxembourg macao madagascar malawi malaysia maldives mali malta marshall_island martinique
        mauritania mauritius mayotte mexico micronesia moldova monaco mongolia montserrat morocco mozambique
        myanmar namibia nauru nepal netherlands new_zealand newcaledonia nicaragua niger nigeria niue
        norfolk_island north_korea norway oman pakistan palau palestine panama papua_new_guinea paraguay
        peru philippines pitcairn_islands poland portugal puerto_rico qatar republic_of_macedonia rereunion
        romania russia rwanda saint_kitts_and_nevis saint_lucia saint_pierre_and_miquelon
        saint_vincent_and_the_grenadines samoa san_marino sao_tome_and_principe saudi_arabia scotland
        senegal seychelles sierra_leone singapore slovakia slovenia somalia south_africa south_korea
        south_sudan spain sri_lanka sudan suriname swaziland sweden switzerland syria tajikistan tanzania
        thailand togo tokelau tonga trinidad_and_tobago tunisia turkey turkmenistan turks_and_caicos tuvalu
        uganda ukraine united_arab_emirates united_kingdom united_states
        united_states_minor_outlying_islands uruguay uzbekistan vanuatu venezuela vietnam virgin_islands_us
        wales wfwallisandfutuna yemen zambia zimbabwe
        """.trim().split(Regex("\\s+"))
    }
}
