/*
 * Shows a three-column grid of nearby place entries and opens FoursquareActivity for the one
 * tapped. The list comes from NearbyViewModel inside a lifecycle coroutine, and the adapter is
 * built only after it arrives, with this activity passed as its click listener. onItemClicked
 * passes the place string and icon id on as the "place" and "icon" extras.
 */
package com.norvera.navigation.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.norvera.navigation.data.adapter.NearbyAdapter
import com.norvera.navigation.databinding.ActivityNearbyBinding
import com.norvera.navigation.interfaces.INearbyItem
import com.norvera.navigation.vm.NearbyViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class NearbyActivity : AppCompatActivity(), INearbyItem {

    private lateinit var binding: ActivityNearbyBinding
    /**
     * Assigned only inside the coroutine in onCreate, so any read before getPlacesList returns
     * would throw an uninitialized-property exception.
     */
    private lateinit var adapter: NearbyAdapter
    private val viewModel : NearbyViewModel by viewModel()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearbyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerview.layoutManager =
            GridLayoutManager(this, 3)

        lifecycleScope.launch {
            val list = viewModel.getPlacesList()
            adapter = NearbyAdapter(this@NearbyActivity, list, this@NearbyActivity)
            binding.recyclerview.adapter = adapter
        }
    }

    override fun onItemClicked(place: String, imageId: Int) {
        startActivity(
            Intent(this, FoursquareActivity::class.java)
                .putExtra("place", place)
                .putExtra("icon", imageId)
        )
    }
}
