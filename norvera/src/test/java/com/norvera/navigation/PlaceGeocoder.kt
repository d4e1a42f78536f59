package com.norvera.navigation

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import kotlin.math.hypot
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The device's geocoder, the host's part of a run (a test names it in `@Config(shadows = ...)`):
 * it answers from a small table of places, as a geocoding service would. A point gives the nearest
 * place; a name gives the places whose address contains it.
 */
@Implements(Geocoder::class)
class PlaceGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        PLACES.sortedBy { hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        PLACES.filter { it.getAddressLine(0).contains(locationName.trim(), ignoreCase = true) }.take(maxResults)

    companion object {
        val EIFFEL = place("Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France", 48.8584, 2.2945)
        val LOUVRE = place("Louvre, Rue de Rivoli, 75001 Paris, France", 48.8606, 2.3376)
        val TIMES_SQUARE = place("Times Square, Manhattan, NY 10036, USA", 40.7580, -73.9855)
        val PLACES = listOf(EIFFEL, LOUVRE, TIMES_SQUARE)

        private fun place(line: String, lat: Double, lng: Double) = Address(Locale.US).apply {
            setAddressLine(0, line)
            latitude = lat
            longitude = lng
        }
    }
}
