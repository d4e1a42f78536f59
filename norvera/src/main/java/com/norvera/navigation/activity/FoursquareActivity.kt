/*
 * Shows a list of nearby places of one requested kind around the device's current position, and
 * opens a map screen for the one the user picks. onCreate reads the place kind and a row icon from
 * the launching intent, builds a "latitude,longitude" string from GpsTrackers and asks
 * NearbyViewModel to fetch. Three LiveData observers then drive the loading views, error toasts
 * and the adapter. The adapter calls back through IPlace into onPlaceClicked, which packs the
 * result into PlaceDetails and hands it on as JSON.
 */
package com.norvera.navigation.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.norvera.navigation.R
import com.norvera.navigation.data.adapter.FoursquareAdapter
import com.norvera.navigation.data.model.datamodel.nearby.PlaceDetails
import com.norvera.navigation.data.model.datamodel.nearby.Results
import com.norvera.navigation.databinding.ActivityFoursquareBinding
import com.norvera.navigation.interfaces.IPlace
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.isVisible
import com.norvera.navigation.utils.showToast
import com.norvera.navigation.vm.NearbyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FoursquareActivity : AppCompatActivity(), IPlace {

    private lateinit var binding: ActivityFoursquareBinding
    private lateinit var gpsTrackers: GpsTrackers
    private lateinit var mAdapter: FoursquareAdapter
    private val viewModel: NearbyViewModel by viewModel<NearbyViewModel>()
    val gson: Gson = Gson()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoursquareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        gpsTrackers = GpsTrackers(applicationContext)
        mAdapter = FoursquareAdapter(this, this)

        // The "place" extra is required: the !! throws at once if the launching intent left it
        // out.
        val place = intent.getStringExtra("place")!!
        val icon = intent.getIntExtra("icon", R.drawable.ic_atm)
        // For example, latitude 12.5 and longitude 77.6 give "12.5,77.6". The position is read
        // only once, so the query uses wherever the tracker stood at creation.
        val latLong = gpsTrackers.latitude.toString() + "," + gpsTrackers.longitude.toString()


        // The fetch starts before the observers attach. LiveData gives a newly active observer the
        // latest value, so a fast answer is not lost.
        viewModel.getNearByList(place, latLong)
        viewModel.loader.observe(this) {
            binding.pleaseWaitTV.isVisible(it)
            binding.progressBar.isVisible(it)
        }
        viewModel.errorMessageLiveData.observe(this) {
            if (it != null) {
                showToast(it)
            }
        }
        // On a null or empty list only a toast appears, and the adapter keeps whatever rows it
        // already showed.
        viewModel.nearByLiveData.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                mAdapter.updateData(list, icon, place)
            } else {
                showToast("$place not found")
                return@observe
            }
        }


        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = mAdapter
        binding.byFoursquare.setOnClickListener {
            // When no app can open the link, the exception is caught and the tap does nothing.
            try {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://foursquare.com/"))
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /**
     * The link is built from fsq_id, not from result.link itself. It is set only when result.link
     * is non-empty; otherwise it is null.
     */
    override fun onPlaceClicked(result: Results, type: String) {
        val place = PlaceDetails(
            name = result.name,
            lat = result.geocodes.nearbyMain.latitude,
            lng = result.geocodes.nearbyMain.longitude,
            type = type,
            address = result.location.formatted_address,
            postalCode = result.location.postcode,
            link = if (result.link.isNotEmpty()) "https://foursquare.com/v/"+result.fsq_id else null
        )

        // NearbyMapActivity receives the place as a Gson JSON string under the "placeDetails" key.
        startActivity(
            Intent(
                this,
                NearbyMapActivity::class.java
            ).putExtra("placeDetails", gson.toJson(place))
        )
    }

}
