/*
 * Answers a nearby-places screen in two ways. A search forwards a query string and a coordinate
 * string to FoursquareApi through the inherited apiRequest wrapper. A hard-coded list of 45
 * labelled category icons needs no input at all. Error text takes a separate path: getException
 * posts it to exceptionMessageLiveData, and each new search first posts null. The two methods
 * share only that LiveData. The category list is rebuilt on every call and depends on no earlier
 * search, so callers should observe the LiveData as well as awaiting getPlacesData.
 */
package com.norvera.navigation.data.repository

import androidx.lifecycle.MutableLiveData
import com.norvera.navigation.R
import com.norvera.navigation.data.model.datamodel.NearbyModel
import com.norvera.navigation.data.model.datamodel.nearby.NearbyBase
import com.norvera.navigation.data.online.FoursquareApi
import com.norvera.navigation.data.online.SafeApiRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Serves nearby-place searches and the fixed category list. Request errors are published to
 * exceptionMessageLiveData through getException.
 */
class NearbyRepository(

    private val foursquareApi: FoursquareApi,

) : SafeApiRequest() {

    /**
     * Null means no error. postValue delivers on the main thread later, and several posts made
     * before delivery collapse into the last one. Observers may therefore never see the null
     * posted at the start of a request that then fails.
     */
    val exceptionMessageLiveData = MutableLiveData<String>()

    /**
     * query and latLng are passed to the API unchanged. Nothing here checks them.
     */
    suspend fun getPlacesData(
        query: String,
        latLng: String,

    ): NearbyBase? {

        // Both the reset and the network call run in the lambda handed to apiRequest, and whatever
        // apiRequest yields is returned unchanged, so a caller gets either the parsed NearbyBase
        // or null.
        return apiRequest {
            // Clearing runs inside the request block, just before the network call, so the
            // previous search's error is dropped as soon as a new search starts.
            exceptionMessageLiveData.postValue(null)
            // The lambda's last expression is its value, so this suspend call's response is what
            // apiRequest receives. A caller must treat a null NearbyBase as "no result" and look
            // to exceptionMessageLiveData for the reason.
            foursquareApi.getPlacesData(query, latLng)
        }
    }

    /**
     * postValue may be called from any thread, so the message is published whatever dispatcher the
     * failure arrives on.
     */
    override suspend fun getException(exception: String?) {

        // The parameter is nullable, so passing null here clears the message in the same way as
        // the reset at the start of getPlacesData.
        exceptionMessageLiveData.postValue(exception)
    }

    /**
     * Returns 45 fixed categories in display order, and nothing here touches the network. Each
     * call builds a new list on Dispatchers.IO in its own scope, so cancelling the caller stops
     * the wait but not the block.
     */
    suspend fun getNearbyPlaces(): List<NearbyModel> {
        // await suspends the caller until the block has filled the list and then hands it back. An
        // exception thrown inside the block would surface at this await rather than being lost.
        return CoroutineScope(Dispatchers.IO).async {
            // The list is local to the block, so each call gets its own list and one caller
            // changing its copy cannot affect what later calls return. Each add appends at the
            // next index, so list positions follow the order of these calls, not alphabetical
            // order.
            val nearbyPlaces = ArrayList<NearbyModel>()
            // NearbyModel takes the label first and the icon second, the reverse of MainFunModel.
            // Labels are string literals rather than string resources, so they are not translated.
            nearbyPlaces.add(
                NearbyModel(
                    "Doctor",
                    R.drawable.ic_doctor
                )
            )
            // Coffee lands at index 1, while Cafe further down lands at index 8. Both stay as
            // separate entries because nothing here merges labels with similar meanings.
            nearbyPlaces.add(
                NearbyModel(
                    "Coffee",
                    R.drawable.ic_coffee
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Dentist",
                    R.drawable.ic_dentist
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Car Wash",
                    R.drawable.ic_carwash
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Car Repair",
                    R.drawable.ic_car_repair
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Church",
                    R.drawable.ic_church
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Car Rental",
                    R.drawable.ic_car_rental
                )
            )
            // Bus Station is index 7. With Car Wash at 3, Car Repair at 4 and Car Rental at 6, the
            // vehicle entries are not grouped together.
            nearbyPlaces.add(
                NearbyModel(
                    "Bus Station",
                    R.drawable.ic_bus_station
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Cafe",
                    R.drawable.ic_cafe
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Saloon",
                    R.drawable.ic_saloon
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Book Store",
                    R.drawable.ic_book_store
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Bar",
                    R.drawable.ic_bar
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Airport",
                    R.drawable.ic_airport
                )
            )
            // ATM is index 13 and Bank is index 14. Labels keep their exact capitals, so ATM and
            // the later PUB appear fully upper-case, unlike the other entries.
            nearbyPlaces.add(
                NearbyModel(
                    "ATM",
                    R.drawable.ic_atm
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Bank",
                    R.drawable.ic_bank
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Liquor Store",
                    R.drawable.ic_liquor
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Museum",
                    R.drawable.ic_museum
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Grocery Store",
                    R.drawable.ic_grocery_store
                )
            )
            // Pharmacy is index 18 and Hospital is index 34, so related health entries sit far
            // apart in the list.
            nearbyPlaces.add(
                NearbyModel(
                    "Pharmacy",
                    R.drawable.ic_pharmacy
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Night Club",
                    R.drawable.ic_night_club
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Movie Theater",
                    R.drawable.ic_moview_theater
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Hotel",
                    R.drawable.ic_hotel
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Library",
                    R.drawable.ic_library
                )
            )
            // Hindu Temple is index 23, the last entry before the blank line. The blank line does
            // not split the list, which stays a single sequence.
            nearbyPlaces.add(
                NearbyModel(
                    "Hindu Temple",
                    R.drawable.ic_hindu_temple
                )
            )

            // Florist continues at index 24, straight after Hindu Temple.
            nearbyPlaces.add(
                NearbyModel(
                    "Florist",
                    R.drawable.ic_florist
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Food",
                    R.drawable.ic_food
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Electronic Store",
                    R.drawable.ic_electronic_store
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Pizza",
                    R.drawable.ic_pizza
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Post Office",
                    R.drawable.ic_post_office
                )
            )
            // Parking is index 29, so 30 entries have been added at this point and 15 remain.
            nearbyPlaces.add(
                NearbyModel(
                    "Parking",
                    R.drawable.ic_parking
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Clothing Store",
                    R.drawable.ic_clothing_store
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Park",
                    R.drawable.ic_park
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Police Station",
                    R.drawable.ic_police_station
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Gas Station",
                    R.drawable.ic_gas_station
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Hospital",
                    R.drawable.ic_hospital
                )
            )
            // Department Store is index 35. Grocery Store at 17 and Super Market at 37 are kept as
            // distinct labels with distinct icons.
            nearbyPlaces.add(
                NearbyModel(
                    "Department Store",
                    R.drawable.ic_department_store
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Spa",
                    R.drawable.ic_spa
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Super Market",
                    R.drawable.ic_super_market
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Zoo",
                    R.drawable.ic_zoo
                )
            )
            // Train Station is index 39. The transport entries are spread out: Airport at 12, Bus
            // Station at 7 and Taxi Stand at 40.
            nearbyPlaces.add(
                NearbyModel(
                    "Train Station",
                    R.drawable.ic_train_station
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Taxi Stand",
                    R.drawable.ic_taxi_stand
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Travel Agency",
                    R.drawable.ic_travel_agency
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "Stadium",
                    R.drawable.ic_stadium
                )
            )
            nearbyPlaces.add(
                NearbyModel(
                    "PUB",
                    R.drawable.ic_pub
                )
            )
            // Shopping Mall is the final entry, index 44, which gives the 45 items. A new category
            // appended after this line takes index 45, while one inserted higher up shifts every
            // later index by one.
            nearbyPlaces.add(
                NearbyModel(
                    "Shopping Mall",
                    R.drawable.ic_shopping_mall
                )
            )
            // Returned typed as a read-only List.
            nearbyPlaces
        }.await()
    }
}
