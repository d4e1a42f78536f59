/*
 * Shows the cities held by WorldTimeViewModel and lets the user add or remove them; the activity
 * keeps no list of its own. worldTimes feeds the main adapter and the empty-state text. A dialog
 * built anew on each add tap observes timeZones and sends its search text to searchTimeZones.
 * Adding and removing go through addCity and removeCity, and the screen changes only when
 * worldTimes emits again.
 */
package com.norvera.navigation.activity

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvera.navigation.R
import com.norvera.navigation.data.adapter.AdapterTimeZone
import com.norvera.navigation.data.adapter.AdapterWorldTime
import com.norvera.navigation.databinding.ActivityTimeZoneBinding
import com.norvera.navigation.databinding.ActivityWorldClockBinding
import com.norvera.navigation.interfaces.IOnTimeClickListener
import com.norvera.navigation.vm.WorldTimeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * World clock: the cities the user added, each with its live date and time. The add button opens
 * the time zone list (searchable); a tap there adds the city. A tap on an added city offers to
 * remove it.
 */
class WorldClockActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWorldClockBinding
    /**
     * Resolved through Koin's viewModel delegate, which supplies the WorldTimeViewModel instance.
     */
    private val viewModel: WorldTimeViewModel by viewModel()
    private val worldAdapter = AdapterWorldTime()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWorldClockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        worldAdapter.setOnItemClickListener(object : IOnTimeClickListener {
            override fun onItemClick(position: Int) {
                // getOrNull covers a position that no longer exists in the adapter's current list.
                val item = worldAdapter.currentList.getOrNull(position) ?: return
                AlertDialog.Builder(this@WorldClockActivity)
                    .setTitle(item.cityName)
                    .setMessage("Remove this city from the world clock?")
                    .setPositiveButton("Remove") { d, _ -> viewModel.removeCity(item); d.dismiss() }
                    .setNegativeButton("Cancel") { d, _ -> d.dismiss() }
                    .show()
            }
        })
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = worldAdapter
        viewModel.worldTimes.observe(this) { list ->
            worldAdapter.submitList(list)
            // The empty text shows only when the list has no cities.
            binding.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        }
        binding.addCity.setOnClickListener { showTimeZones() }
    }

    /**
     * Each call makes its own dialog, adapter and timeZones observer.
     */
    private fun showTimeZones() {
        val dialog = Dialog(this, R.style.ISDDialog)
        val zoneBinding = ActivityTimeZoneBinding.inflate(layoutInflater)
        dialog.setContentView(zoneBinding.root)
        val zoneAdapter = AdapterTimeZone()
        zoneAdapter.setOnItemClickListener(object : IOnTimeClickListener {
            override fun onItemClick(position: Int) {
                // The dialog closes even when the position is stale and nothing is added.
                zoneAdapter.currentList.getOrNull(position)?.let { viewModel.addCity(it) }
                dialog.dismiss()
            }
        })
        zoneBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        zoneBinding.recyclerview.adapter = zoneAdapter
        // The observer is bound to the activity rather than the dialog, so it outlives the dialog
        // unless it is removed when the dialog is dismissed.
        viewModel.timeZones.observe(this) { zoneAdapter.submitList(it) }
        zoneBinding.etSearchItem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each text change reruns the search; null text becomes an empty query.
                viewModel.searchTimeZones(s?.toString() ?: "")
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Clearing passes through onTextChanged, so it also runs an empty-query search.
        zoneBinding.clearText.setOnClickListener { zoneBinding.etSearchItem.setText("") }
        // removeObservers(this) drops every timeZones observer owned by this activity, including
        // the one added above, so repeated openings don't leave old adapters observing.
        dialog.setOnDismissListener { viewModel.timeZones.removeObservers(this) }
        // Each new dialog starts from the same empty query that a blank search box sends.
        viewModel.searchTimeZones("")
        dialog.show()
    }
}
