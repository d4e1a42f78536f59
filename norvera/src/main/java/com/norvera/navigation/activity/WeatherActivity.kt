/*
 * Shows a weather forecast for the device's GPS position, or for a searched address, on one
 * screen. onCreate asks WeatherViewModel for data and observes its LiveData. Each emission fills
 * the "today" header from the first list entry and sends the entries whose dt_txt contains
 * 12:00:00 to a horizontal WeatherAdapter. Location-name and address lookups come from Utility
 * flows collected in lifecycleScope. A successful search updates the shown name and reloads the
 * weather through the same view model, so the same observer refreshes the screen.
 */
package com.norvera.navigation.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.norvera.navigation.R
import com.norvera.navigation.data.adapter.WeatherAdapter
import com.norvera.navigation.data.model.datamodel.weather.WList
import com.norvera.navigation.databinding.ActivityWeatherBinding
import com.norvera.navigation.utils.GpsTrackers
import com.norvera.navigation.utils.Utility
import com.norvera.navigation.utils.showToast
import com.norvera.navigation.vm.WeatherViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.text.contains
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherActivity : AppCompatActivity() {

    lateinit var binding: ActivityWeatherBinding
    lateinit var utility: Utility
    /**
     * Resolved through Koin's viewModel delegate, so the instance is tied to this activity's
     * ViewModel scope.
     */
    val viewModel: WeatherViewModel by viewModel()
    private lateinit var mAdapter: WeatherAdapter
    private lateinit var gpsTrackers: GpsTrackers
    /**
     * Reused buffer for the filtered forecast. It is cleared on every emission so entries never
     * pile up across reloads.
     */
    private val wList: ArrayList<WList> = ArrayList()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeatherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        utility = Utility(applicationContext)
        gpsTrackers = GpsTrackers(this@WeatherActivity)


        /**
         * Load weather
         * */
        viewModel.getWeatherData(
            gpsTrackers.getLatitude().toString(),
            gpsTrackers.getLongitude().toString()
        )
        /**
         * Error message observer
         * */
        viewModel.errorMessageLiveData.observe(this) {
            // Null messages are skipped, so only non-null errors produce a toast.
            it?.let { message ->
                showToast(message)
            }
        }


        // Both spinners and their wait labels stay visible until the first weather emission hides
        // them in the observer below.
        binding.recyclerviewProgress.isIndeterminate = true
        binding.tempProgress.isIndeterminate = true

        binding.pleaseWaitTV.visibility = View.VISIBLE
        binding.tempWaitTV.visibility = View.VISIBLE
        /**
         * weather data observer
         * */
        viewModel.weatherLiveData.observe(this) {
            // Any missing field hit through !!, or an empty list, throws here and skips the rest
            // of the today section. The list update below still runs.
            try {
                binding.recyclerviewProgress.isIndeterminate = false
                binding.tempProgress.isIndeterminate = false

                binding.tempProgress.visibility = View.GONE
                binding.recyclerviewProgress.visibility = View.GONE
                binding.pleaseWaitTV.visibility = View.GONE
                binding.tempWaitTV.visibility = View.GONE
                // Selected state lets a TextView with marquee ellipsizing scroll long names.
                binding.currentLocationName.isSelected = true
                /**
                 * Today weather. */
                binding.currentWeatherStatus.text = it.list!![0].weather!![0].description
                binding.currentTempTv.text = "${it.list[0].main!!.temp!!.roundToInt()}°C"
                binding.seaLevelPressure.text = "Sea level Pressure ${it.list[0].main!!.sea_level!!.roundToInt()}hpa"
                binding.groundLevelPressure.text = "Ground level Pressure ${it.list[0].main!!.grnd_level!!.roundToInt()}hpa"
                binding.pressureValueTV.text = "${it.list[0].main!!.pressure} hpa"
                binding.humidityValueTV.text = "${it.list[0].main!!.humidity!!.roundToInt()} %"
                binding.windValueTV.text = "${it.list[0].wind!!.speed} m/sec"
                binding.cloudinessValueTV.text = "${it.list[0].clouds!!.all!!.roundToInt()} %"
                binding.uvIndexValueTV.text = "${it.list[0].wind!!.gust} m/sec"
                // For example, visibility 10000 gives 10000 / 1.609 / 1000 ≈ 6.2151, which
                // roundOffDecimal turns into "6.22 mi".
                binding.visibilityValueTV.text = "${roundOffDecimal(it.list[0].visibility!! / 1.609 / 1000)} mi"

                applyCurrentIcon(it.list[0].weather!![0].icon!!)
            } catch (e: Exception) {

            }

            wList.clear()
            for (item in it.list.orEmpty()) {
                // Keeps only entries whose timestamp text includes 12:00:00, giving one entry per
                // day in a multi-day list.
                if (item.dt_txt.contains("12:00:00")) {
                    wList.add(item)
                }
            }
            // mAdapter is assigned later in onCreate. This still works because LiveData dispatches
            // to observers only once the activity is started, which is after onCreate returns.
            mAdapter.updateList(wList)
        }

        /**
         * Set up adapter
         * */
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(this@WeatherActivity, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = WeatherAdapter(this@WeatherActivity)
        recyclerView.adapter = mAdapter

        lifecycleScope.launch {
            // Uses a fresh Utility instance rather than the utility field. Each emitted name
            // replaces the header text.
            Utility(applicationContext).currentLocationName()
                .collect {
                    binding.currentLocationName.text = it
                }
        }

        binding.searchImage.setOnClickListener {
            // Empty queries are ignored, so no lookup is started.
            if (binding.searchEditText.text.length > 0) {
                lifecycleScope.launch {
                    utility.getAddress(binding.searchEditText.text.toString())
                        .collect { address ->

                            if (address != null) {
                                try {
                                    binding.currentLocationName.text = address.getAddressLine(0)
                                    // Reusing the view model call routes the new data through the
                                    // existing weatherLiveData observer.
                                    viewModel.getWeatherData(
                                        address.latitude.toString(),
                                        address.longitude.toString()
                                    )
                                }catch (e:Exception){
                                    Toast.makeText(this@WeatherActivity, "Location not found", Toast.LENGTH_SHORT).show()
                                }

                            }
                        }
                }
            }
        }
    }

    private fun applyCurrentIcon(icon: String) {
        // Icon codes without a dedicated drawable reuse another drawable: most night codes share
        // the day image. Any unlisted code falls back to ic_01d.
        val img: Int = when (icon) {
            "01d" -> R.drawable.ic_01d
            "01n" -> R.drawable.ic_1n
            "02d" -> R.drawable.ic_02d
            "02n" -> R.drawable.ic_2n
            "03d" -> R.drawable.ic_03d
            "03n" -> R.drawable.ic_03d
            "04d" -> R.drawable.ic_04d
            "04n" -> R.drawable.ic_04d
            "09d" -> R.drawable.ic_09d
            "09n" -> R.drawable.ic_09d
            "10d" -> R.drawable.ic_10d
            "10n" -> R.drawable.ic_10n
            "11d" -> R.drawable.ic_11d
            "11n" -> R.drawable.ic_11d
            "13d" -> R.drawable.ic_13d
            "13n" -> R.drawable.ic_13d
            "50d" -> R.drawable.ic_50d
            "50n" -> R.drawable.ic_50d
            else -> R.drawable.ic_01d
        }
        // Loaded with the application context, so the request is not bound to this activity's
        // lifecycle.
        Glide.with(applicationContext).load(img).into(binding.currentWeatherImg)
    }

    /**
     * Formats to at most two decimals, rounding toward positive infinity. For example, 6.2151
     * becomes "6.22" and 3.0 becomes "3", because # drops trailing zeros.
     */
    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toString()
    }

    /**
     * Treats the argument as seconds: 3600.0 becomes 3,600,000 ms, which is then formatted as a
     * 12-hour time with AM/PM in the default locale and time zone.
     */
    private fun getTime(milli: Double): String {
        val formatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.setTimeInMillis((milli * 1000).toLong())
        return formatter.format(Date(calendar.timeInMillis))
    }
}
