/*
 * Lists famous places in a two-column grid under an optional banner ad. The adapter gets the view
 * model's list and this activity as its click listener. Through IFamousPlaces, a tap reaches
 * onFamousPlacesClicked, which copies the model's fields into intent extras and starts
 * FamousPlaceDetail.
 */
package com.norvera.navigation.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.norvera.navigation.ads.BaseAdActivity
import com.norvera.navigation.ads.RemoteConstant
import com.norvera.navigation.data.adapter.FamousPlacesAdapter
import com.norvera.navigation.data.model.datamodel.FamousModel
import com.norvera.navigation.databinding.ActivityFamousPlacesBinding
import com.norvera.navigation.interfaces.IFamousPlaces
import com.norvera.navigation.vm.FamousViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FamousPlaces : BaseAdActivity(), IFamousPlaces {

    private val viewModel: FamousViewModel by viewModel()

    private var mIntent: Intent? = null

    private lateinit var binding: ActivityFamousPlacesBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        binding = ActivityFamousPlacesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)

        // The banner is shown only if the flag named by this remote constant enables it.
        showBanner(RemoteConstant.ADMOB_FAMOUS_PLACES_BANNER_IS_ENABLED)

        binding.recyclerview.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerview.setHasFixedSize(true)
        // The list is fetched once, at creation time. Passing this lets the adapter call
        // onFamousPlacesClicked.
        binding.recyclerview.adapter =
            FamousPlacesAdapter(this.applicationContext, viewModel.getFamousList(), this)

    }


    /**
     * A fresh Intent is built on every call and stored in mIntent.
     */
    private fun sendIntent(
        mLat: Double,
        mLng: Double,
        mBear: Double,
        mZoom: Double,
        mInfo: String,
        mAddress: String
    ) {
        mIntent = Intent(this, FamousPlaceDetail::class.java)
        // These keys must match the ones FamousPlaceDetail reads with getDoubleExtra and
        // getStringExtra. A mismatch silently yields 0.0 or null there.
        mIntent!!.putExtra("fLatitude", mLat)
        mIntent!!.putExtra("fLongitude", mLng)
        mIntent!!.putExtra("fBearing", mBear)
        mIntent!!.putExtra("fZoom", mZoom)
        mIntent!!.putExtra("fAddress", mAddress)
        mIntent!!.putExtra("fInfo", mInfo)
        startActivity(mIntent)
    }

    override fun onFamousPlacesClicked(famousModel: FamousModel) {
        // The arguments are positional, so the order must follow the signature. The model's about
        // field becomes mInfo and is sent as "fInfo".
        sendIntent(
            famousModel.lat,
            famousModel.lng,
            famousModel.bearing,
            famousModel.zoom,
            famousModel.about,
            famousModel.address
        )
    }

}
