package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation

import android.location.Address
import android.location.Geocoder
import java.util.Locale
import kotlin.math.hypot
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

/**
 * The device's geocoder, the host's part of a run (put it in a test's `@Config(shadows = ...)`):
 * it answers from a small table of places, as a geocoding service would. A point gives the nearest
 * places first; a name gives the places whose address contains it; "lat,lng" text gives the
 * nearest place's address at those coordinates. (Robolectric's own ShadowGeocoder leaves the
 * synchronous name lookup the app calls unanswered, so it would wait out its timeout.)
 */
@Implements(Geocoder::class)
class MapGeocoder {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        lookups.add(latitude to longitude).let { nearest(latitude, longitude, maxResults) }

    private fun nearest(latitude: Double, longitude: Double, maxResults: Int) =
        PLACES.sortedBy { hypot(it.latitude - latitude, it.longitude - longitude) }.take(maxResults)

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> {
        val coordinates = locationName.split(",").mapNotNull { it.trim().toDoubleOrNull() }
        if (coordinates.size == 2) {
            val (lat, lng) = coordinates
            return nearest(lat, lng, 1).map { place(it.getAddressLine(0), it.postalCode, it.locality, lat, lng) }
        }
        return PLACES.filter { it.getAddressLine(0).contains(locationName.trim(), ignoreCase = true) }.take(maxResults)
    }

    @Implementation
    fun getFromLocationName(
        name: String, max: Int, lowerLeftLat: Double, lowerLeftLng: Double, upperRightLat: Double,
        upperRightLng: Double, listener: Geocoder.GeocodeListener,
    ) = listener.onGeocode(getFromLocationName(name, max))

    companion object {
        /** The points asked about, in order (a test that counts them clears it first). */
        val lookups = java.util.Collections.synchronizedList(ArrayList<Pair<Double, Double>>())

        val EIFFEL = place("Champ de Mars, 5 Avenue Anatole France, 75007 Paris, France", "75007", "Paris", 48.8584, 2.2945)
        val IENA = place("Pont d'Iéna, 75016 Paris, France", "75016", "Paris", 48.8597, 2.2930)
        val LOUVRE = place("Louvre Museum, Rue de Rivoli, 75001 Paris, France", "75001", "Paris", 48.8606, 2.3376)
        val GARE_DU_NORD = place("Gare du Nord, 18 Rue de Dunkerque, 75010 Paris, France", "75010", "Paris", 48.8809, 2.3553)
        val TIMES_SQUARE = place("Times Square, Manhattan, NY 10036, USA", "10036", "New York", 40.7580, -73.9855)
        val PLACES = listOf(EIFFEL, IENA, LOUVRE, GARE_DU_NORD, TIMES_SQUARE)

        @JvmStatic @Implementation
        fun isPresent() = true

        @JvmStatic @Resetter
        fun reset() = lookups.clear()

        private fun place(line: String, postal: String?, city: String?, lat: Double, lng: Double) = Address(Locale.US).apply {
            setAddressLine(0, line)
            postalCode = postal
            locality = city
            countryName = line.substringAfterLast(", ")
            latitude = lat
            longitude = lng
        }
    }
}
