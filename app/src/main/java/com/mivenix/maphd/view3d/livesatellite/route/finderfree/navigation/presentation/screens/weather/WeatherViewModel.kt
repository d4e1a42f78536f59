/*
 * Keeps one weather screen state in a state flow, fed from the device's current point, its full
 * address, a manual address search and an optional small native ad. Every location change goes
 * through loadWeather, which cancels the previous request job before starting a new one, so only
 * the latest coordinates keep writing weather into the state. Each response is split into today's
 * entries and one entry per day, and its first entry fills the headline fields. Timestamps arrive
 * in seconds and are formatted in the default locale by the date helpers at the bottom.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.weather

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.weather.DailyList
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.WeatherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

@HiltViewModel
class WeatherViewModel @Inject constructor(
    private val weatherRepository: WeatherRepository,
    private val searchRepository: SearchRepository,
    private val context: Application
) : AndroidViewModel(context) {
    /**
     * Every writer goes through update, whose atomic compare-and-set keeps copies made from
     * different IO coroutines from overwriting each other's fields.
     */
    private val _uiState = MutableStateFlow(WeatherUiState())
    val uiState: StateFlow<WeatherUiState> = _uiState.asStateFlow()
    /**
     * Holds the ad view weakly, while the UI state keeps a strong reference to the same view.
     */
    private var smallNativeAdView: WeakReference<SmallNativeAdView>? = null
    /**
     * Guard so that loadNativeAd builds at most one ad view for each ViewModel.
     */
    private var isCalled = false
    /**
     * The collection currently writing weather into the state; every loadWeather call replaces it.
     */
    private var weatherJob: Job? = null
    init {
        // The ad is built only when the main switch and the weather switch are both on and the ad
        // key is not empty.
        if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_WEATHER_NATIVE_IS_ENABLED) {
            loadNativeAd()
        }
        // The date header is set once at creation, from the current time formatted as "dd MMMM
        // yyyy".
        _uiState.update {
            it.copy(
                date = getCurrentDate()
            )
        }
        // launchIn starts the collection in viewModelScope itself, so the IO launch only sets it
        // up. Each non-null point triggers a fresh weather load.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getCurrentPoint().filterNotNull().onEach { location ->
                loadWeather(location.latitude(),location.longitude())
            }.launchIn(viewModelScope)
        }
        // The address text only labels the screen and never triggers a weather load.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getCurrentFullLengthAddress().filterNotNull().onEach { location ->
                _uiState.update {
                    it.copy(
                        currentLocation = location
                    )
                }
            }.launchIn(viewModelScope)
        }
    }

    private fun loadNativeAd() {
        if (isCalled) return
        isCalled = true
        viewModelScope.launch(Dispatchers.IO) {
            val adView = SmallNativeAdView(
                RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY,
                context,
                "weather"
            )
            smallNativeAdView = WeakReference(adView)
            _uiState.update {
                it.copy(
                    nativeAdView = adView,
                )
            }
        }
    }

    /**
     * Synchronized because the point collector and searchWeather can call it from different
     * threads. Without it, two calls could both cancel the same old job and leave two requests
     * running.
     */
    @Synchronized
    private fun loadWeather(lat: Double, lng: Double) {
        weatherJob?.cancel()
        weatherJob = getWeatherFromApi(lat, lng)
    }

    private fun getWeatherFromApi(
        lat: Double,
        lng: Double,
    ): Job = viewModelScope.launch(Dispatchers.IO) {
        // The response flow is collected, so a repository that emits more than once updates the
        // state on each emission until this job is cancelled.
        weatherRepository.getWeather(
            lat = lat.toString(),
            lng = lng.toString(),
            apiId = "YOUR_WEATHER_API_KEY"
        ).filterNotNull().collect { data ->
            try {
                // An empty list throws at index 0, here or in the fields below, and the catch then
                // leaves the previous state as it was.
                val todayWeather = filterJustTodayWeather(data.list)
                val nextFiveDaysWeather = filterNextFiveDaysWeather(data.list)
                _uiState.update {
                    it.copy(
                        dailyList = todayWeather,
                        fiveDayList = nextFiveDaysWeather,
                        temperature = "${data.list[0].main.temp}°C",
                        pressure = "${data.list[0].main.pressure}hPa",
                        humidity = "${data.list[0].main.humidity}%",
                        seaLevel = "${data.list[0].main.seaLevel}m",
                        groundLevel = "${data.list[0].main.grndLevel}m",
                        weatherCondition = data.list[0].weather[0].main,
                        weatherIcon = getWeatherIcon(data.list[0].weather[0].icon),
                        windSpeed = "${data.list[0].wind.speed}m/s",
                        cloudiness = "${data.list[0].clouds.all}%",
                        visibility = "${data.list[0].visibility}m",
                        windGust = "${data.list[0].wind.gust}m/s",
                    )
                }
            } catch (_: Exception) {
            }

        }
    }

    /**
     * Compares only the two-digit day of month and takes the first entry's day as today. For
     * entries on the 12th, 12th and 13th, it returns the first two.
     */
    private fun filterJustTodayWeather(allList: List<DailyList>): List<DailyList> {
        val todayDate = getCurrentDate(allList[0].dt)
        val filteredList = mutableListOf<DailyList>()
        for (data in allList) {
            if (todayDate == getCurrentDate(data.dt)) {
                filteredList.add(data)
            }
        }
        return filteredList
    }

    /**
     * Keeps the first entry of each distinct day of month in list order, stopping at five, and
     * includes the first day. For days 12, 12, 13, 14, 14, 15, 16 and 17, it keeps the entries at
     * positions 0, 2, 3, 5 and 6.
     */
    private fun filterNextFiveDaysWeather(allList: List<DailyList>): List<DailyList> {
        val uniqueDaysSet = mutableSetOf<String>()
        val filteredList = mutableListOf<DailyList>()

        for (data in allList) {
            val date = getCurrentDate(data.dt)
            if (uniqueDaysSet.add(date)) {
                filteredList.add(data)
            }
            if (filteredList.size == 5) {
                break
            }
        }

        return filteredList
    }
    /**
     * Uses the coordinates only when the lookup succeeds and both values are non-null, and changes
     * the location label only in that case. Returns the Job so a caller can wait on it or cancel
     * it.
     */
    fun searchWeather(query: String): Job = viewModelScope.launch(Dispatchers.IO){
        val addressModel = searchRepository.getMyAddress(query)
        if (addressModel != null) {
            val latitude = addressModel.latitude
            val longitude = addressModel.longitude
            if (latitude != null && longitude != null) {
                loadWeather(latitude,longitude)
                _uiState.update {
                    it.copy(
                        currentLocation = addressModel.address
                    )
                }
            }
        }

    }
    /**
     * Null and unknown codes fall back to ic_01d, and several night codes reuse their day
     * drawable.
     */
    fun getWeatherIcon(icon: String?): Int {
        return when (icon) {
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

    }
    /**
     * Takes seconds, so 1.5 becomes 1500 ms, and returns the full weekday name in the default
     * locale.
     */
    fun getDay(milli: Double): String {
        val formatter = SimpleDateFormat("EEEE", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = (milli * 1000).toLong()
        return formatter.format(Date(calendar.timeInMillis))
    }
    /**
     * Takes the same seconds input; "hh aa" gives a twelve-hour hour followed by its marker.
     */
    fun getTime(milli: Double): String {
        val formatter = SimpleDateFormat("hh aa", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = (milli * 1000).toLong()
        return formatter.format(Date(calendar.timeInMillis))
    }
    private fun getCurrentDate(): String {
        val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return formatter.format(Date(calendar.timeInMillis))
    }
    /**
     * Returns only the day of month, which is the key that both filters compare.
     */
    private fun getCurrentDate(milli: Double): String {
        val formatter = SimpleDateFormat("dd", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = (milli * 1000).toLong()
        return formatter.format(Date(calendar.timeInMillis))
    }
}
