package com.norvera.navigation

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import kotlin.math.hypot
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder, the host's part of a run (put it in a test's `@Config(shadows = ...)`):
 * it answers from a small table of places, as a geocoding service would. A point gives the nearest
 * places first; a name gives the places whose address contains it.
 */
@Implements(Geocoder::class)
class NorveraGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        PLACES.sortedBy { hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        PLACES.filter { it.getAddressLine(0).contains(locationName.trim(), ignoreCase = true) }.take(maxResults)

    companion object {
        val EIFFEL = place("Eiffel Tower, Champ de Mars, 75007 Paris, France", "75007", 48.8584, 2.2945)
        val LOUVRE = place("Louvre Museum, Rue de Rivoli, 75001 Paris, France", "75001", 48.8606, 2.3376)
        val BIG_BEN = place("Big Ben, Westminster, London SW1A 0AA, United Kingdom", "SW1A 0AA", 51.5007, -0.1246)
        val TIMES_SQUARE = place("Times Square, Manhattan, NY 10036, USA", "10036", 40.7580, -73.9855)
        val PLACES = listOf(EIFFEL, LOUVRE, BIG_BEN, TIMES_SQUARE)

        private fun place(line: String, postal: String, lat: Double, lng: Double) = Address(Locale.US).apply {
            setAddressLine(0, line)
            postalCode = postal
            countryName = line.substringAfterLast(", ")
            latitude = lat
            longitude = lng
        }
    }
}
