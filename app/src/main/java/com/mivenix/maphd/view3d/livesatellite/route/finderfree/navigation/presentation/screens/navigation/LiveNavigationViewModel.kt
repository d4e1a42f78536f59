/*
 * Drives a turn-by-turn screen. On creation it reads the travel profile from saved state, fixes a
 * start point and the stored destination, and asks the Mapbox navigation instance for routes. It
 * turns the first route into UI state (steps, geometry, duration, arrival time and distance) and
 * speaks its first announcement through TextToSpeech. Meanwhile a GPS collector feeds the speed
 * text and the bearing used in the route request, and a compass collector feeds currentBearing.
 * All screen data passes through one state flow that is updated by copy, while banner ad results
 * go to a separate flow.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.navigation

import android.app.Application
import android.speech.tts.TextToSpeech
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.AdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.util.AdsResults
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.CompassUtil
import com.mapbox.api.directions.v5.DirectionsCriteria
import com.mapbox.api.directions.v5.models.Bearing
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.extensions.applyLanguageAndVoiceUnitOptions
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.core.MapboxNavigationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private const val TAG = "LiveNavigationViewModel"

@HiltViewModel
class LiveNavigationViewModel @Inject constructor(
    private val gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    private val navigationRepository: NavigationRepository,
    private val context: Application,
    private val compassUtil: CompassUtil,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * This is the single source of screen state. Every method changes it through update with copy,
     * so writers on IO, Default and Main coroutines each apply their change atomically and do not
     * overwrite one another.
     */
    private val _uiState = MutableStateFlow(LiveNavigationUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * It is created on first use, which is the route request. An instance already held by
     * MapboxNavigationProvider is reused, and a new one is built only when none exists.
     */
    private val mapboxNavigation by lazy {
        if (MapboxNavigationProvider.isCreated()) {
            MapboxNavigationProvider.retrieve()
        } else {
            MapboxNavigationProvider.create(NavigationOptions.Builder(context).build())
        }
    }
    /**
     * Both points must be assigned before initNavigation or getDestinationName runs, and
     * releaseCurrentRoute assigns them before calling either. After that, each GPS fix overwrites
     * currentPoint.
     */
    lateinit var currentPoint: Point
    lateinit var destinationPoint: Point
    /**
     * This is the heading from the latest GPS fix. It seeds the origin bearing of the route
     * request and stays 0 until a fix arrives.
     */
    private var bearing:Float = 0f
    /**
     * It is nullable because it is assigned only after its constructor returns. Every use goes
     * through ?., so a call made before then is skipped.
     */
    private var tts: TextToSpeech? = null

    // Banner Ads Management
    private val _bannerAdState = MutableStateFlow<AdsResults<AdView>>(AdsResults.Loading())
    val bannerAdState = _bannerAdState.asStateFlow()

    init {
        // drivingType becomes the Directions profile. Without it, no points, route or destination
        // name are loaded.
        val type = savedStateHandle.get<String>("drivingType")
        type?.let { releaseCurrentRoute(it) }

        // Each non-null fix updates the start point, both here and in the repository, and
        // refreshes the speed text. Null emissions are ignored.
        gpsTracker.locationFlow.onEach {
            if (it != null) {
                val point = Point.fromLngLat(it.longitude, it.latitude)
                this.currentPoint = point
                navigationRepository.setCurrentPoint(point)
                // Location speed is in metres per second, so multiplying by 3.6 gives km/h. Values
                // under 10 are zero-padded to two digits: 2.5 m/s gives 9 and then "09", while 15
                // m/s gives "54".
                val speed = (it.speed * 3.6f).roundToInt()
                val spd = if (speed < 10) "0$speed" else speed.toString()
                bearing = it.bearing
                _uiState.update {
                    it.copy(
                        speed = spd
                    )
                }
            }
        }.launchIn(viewModelScope)


        // The init callback sets the default language only when the engine did not report ERROR.
        // speak sets the language again before every utterance.
        tts = TextToSpeech(context) { status ->
            if (status != TextToSpeech.ERROR) {
                tts?.language = Locale.getDefault()
            }
        }

        // This start is paired with stop in onStop and onCleared. The collector below copies each
        // compass heading into currentBearing, which is separate from the GPS bearing used for
        // routing.
        compassUtil.start()
        compassUtil.currentBearing.onEach {
            Log.d("LiveNavigationViewModel", "onBearingChange: $it ")
            _uiState.update { state ->
                state.copy(currentBearing = it)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns true when the screen was opened with no from argument, or from voice, saved or
     * route. Any other value gives false.
     */
    fun isCollapsible(): Boolean {
        return when (savedStateHandle.get<String>("from")) {
            null, "voice","saved","route" -> true
            else -> false
        }
    }

    /**
     * Lets the UI dismiss the loading dialog without waiting for a route callback.
     */
    fun closeLoadingDialog() {
        _uiState.update { state ->
            state.copy(routeLoadingDialog = false)
        }
    }


    /**
     * Sets the loading flag, then issues the request. The result comes back through the callback
     * rather than through this Job.
     */
    private fun initNavigation(directionsCriteria: String=DirectionsCriteria.PROFILE_DRIVING): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            _uiState.update {
                it.copy(routeLoadingDialog = true)
            }
            // There are two coordinates, start then destination. The bearing and layer lists pair
            // with them by index: the start gets the GPS heading with a 45 degree tolerance and
            // the navigation zLevel, while the destination gets null for both.
            mapboxNavigation.requestRoutes(
                routeOptions = RouteOptions.builder()
                    .applyDefaultNavigationOptions()
                    .applyLanguageAndVoiceUnitOptions(context)
                    .profile(directionsCriteria)
                    .coordinatesList(listOf(currentPoint, destinationPoint))
                    .bearingsList(listOf(Bearing.builder().angle(bearing.toDouble()).degrees(45.0).build(), null))
                    .layersList(listOf(mapboxNavigation.zLevel, null))
                    .build(),
                callback = object : NavigationRouterCallback {
                    // A cancelled request only clears the loading flag, and earlier route data
                    // stays in state.
                    override fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) {
                        _uiState.update {
                            it.copy(routeLoadingDialog = false)
                        }
                    }

                    override fun onFailure(
                        reasons: List<RouterFailure>,
                        routeOptions: RouteOptions
                    ) {
                        // Only the first failure reason is shown. routeErrorMessage keeps it until
                        // clearErrorMessage empties it.
                        _uiState.update {
                            it.copy(
                                routeLoadingDialog = false,
                                routeErrorMessage = reasons[0].message
                            )
                        }
                    }

                    // routes[0] is the primary route, and every field set below comes from it.
                    // routeList keeps the whole list.
                    override fun onRoutesReady(
                        routes: List<NavigationRoute>,
                        routerOrigin: String
                    ) {
                        _uiState.update {
                            it.copy(
                                routeList = routes
                            )
                        }
                        // Fetch Legs and also show first leg announcement
                        val legs = routes[0].directionsRoute.legs()?.get(0)?.steps()
                        // Only the first leg's steps are stored. A request with two coordinates
                        // yields one leg.
                        legs?.let { leg ->
                            _uiState.update { it.copy(legSteps = leg) }
                        }
                        // Fetch First Leg Announcement
                        val firstAnnouncement = legs?.get(0)?.voiceInstructions()?.get(0)?.announcement()
                        // The first announcement is split at periods not followed by a digit. The
                        // first piece becomes driveDirectionHeadline and the second
                        // driveDirectionDescription. For example, "In 1.5 km. Turn left." gives
                        // "In 1.5 km" and " Turn left". Without a period, parts[1] throws and the
                        // description is set to "".
                        val parts = firstAnnouncement?.split(Regex("\\.(?!\\d)"))
                        parts?.let {
                            if (parts.isNotEmpty()){
                                _uiState.update { it.copy(
                                    driveDirectionHeadline = parts[0]
                                ) }
                                try {
                                    _uiState.update { it.copy(
                                        driveDirectionDescription = parts[1]
                                    ) }
                                }catch (e: Exception){
                                    _uiState.update { it.copy(
                                        driveDirectionDescription = ""
                                    ) }
                                }
                            }
                        }
                        // The full announcement is kept for display and spoken at once. speak also
                        // schedules hiding the direction card three seconds later.
                        firstAnnouncement?.let {instructions ->
                            _uiState.update {
                                it.copy(voiceInstruction = instructions)
                            }
                            speak(instructions)
                        }
                        // Fetch Coordinates
                        routes[0].directionsRoute.geometry()?.let { route ->
                            _uiState.update { it.copy(geometry = route, routeLoadingDialog = false, showTimeDistanceSheet = true) }
                        }
                        // Fetch total duration and distance
                        getDuration(routes[0].directionsRoute.duration())
                        // Arrival time is now plus the route duration. The duration is in seconds,
                        // so it is scaled to milliseconds first: 1800 s becomes 1,800,000 ms added
                        // to System.currentTimeMillis().
                        getTime((1000*routes[0].directionsRoute.duration()).toLong()+System.currentTimeMillis())
                        getDistance(routes[0].directionsRoute.distance())
                    }
                }
            )
        }
    }

    /**
     * Reverse-geocodes the destination through searchRepository and writes each emitted name into
     * destinationName, with null becoming an empty string. The flow is collected in
     * viewModelScope, so it keeps running after the launching IO coroutine ends.
     */
    private fun getDestinationName(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getMyAddress(
                destinationPoint.latitude(),
                destinationPoint.longitude()
            ).onEach {
                _uiState.update { state ->
                    state.copy(destinationName = it.orEmpty())
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Formats an epoch-millisecond instant in the device locale as 12-hour time with an AM/PM
     * marker, then the day, the full month name and the year.
     */
    private fun getTime(milli: Long): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            val dateFormat = SimpleDateFormat("hh:mm a, dd MMMM yyyy", Locale.getDefault())
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = milli
            val arrivalDate = Date(calendar.timeInMillis)
            _uiState.update { state ->
                state.copy(arrivedTime = dateFormat.format(arrivalDate))
            }
        }
    }

    private fun getDuration(seconds: Double): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            // The cases are checked in order. Under a minute shows rounded seconds, an hour or
            // more shows whole hours and the remaining whole minutes, and anything else shows
            // whole minutes. For example, 45.4 gives "45 Sec", 5400 gives "1 h 30 min" and 600
            // gives "10 min". Minutes are truncated, so 119 gives "1 min".
            val hour: Double = seconds / 3600

            when {
                seconds < 60 -> {
                    _uiState.update {
                        it.copy(totalDuration = "${seconds.roundToInt()} Sec")
                    }
                }
                hour >= 1 ->  {
                    _uiState.update {
                        it.copy(totalDuration = "${hour.toInt()} h ${((seconds % 3600)/60).toInt()} min")
                    }
                }
                else -> {
                    _uiState.update {
                        it.copy(totalDuration = "${(seconds/60).toInt()} min")
                    }

                }
            }
        }
    }

    /**
     * Under 1000 m, rounded metres are shown in parentheses, so 850.4 gives "(850 m)". Otherwise
     * kilometres are rounded to three decimals with a US-locale format, so the dot parses back as
     * a Double, and that Double's own text is shown: 12345.6 gives "(12.346 Km)" and 2000 gives
     * "(2.0 Km)".
     */
    private fun getDistance(meter: Double): Job {
        return viewModelScope.launch(Dispatchers.Default) {
            try {
                when {
                    meter < 1000 -> {
                        _uiState.update {
                            it.copy(totalDistance = "(${meter.roundToInt()} m)")
                        }
                    }
                    else -> {
                        val km = meter * 0.001
                        val result = String.format(Locale.US, "%.3f", km)
                        val distance = result.toDouble()

                        _uiState.update {
                            it.copy(totalDistance = "($distance Km)")
                        }
                    }
                }
            } catch (e: Exception) {
                // A formatting or parsing exception shows "not found" in place of a distance.
                _uiState.update {
                    it.copy(totalDistance = "not found")
                }
            }

        }
    }

    /**
     * Follows the same rules as getDistance, but without parentheses, and returns the text
     * directly for each step. For example, 1500 gives "1.5 Km" and 420.6 gives "421 m". An
     * exception yields an empty string.
     */
    fun getLegDistance(meter: Double): String {
        return try {
            when {
                meter < 1000 -> {
                    meter.roundToInt().toString() + " m"
                }
                else -> {
                    val km = meter * 0.001
                    val result = String.format(Locale.US, "%.3f", km)
                    val d = result.toDouble().toString()
                    "$d Km"
                }
            }
        } catch (e: Exception) {
            ""
        }
    }

    private fun releaseCurrentRoute(drivingType: String): Job {
        // A start handed on (route finder, voice, saved route) is read now, before the location
        // collector in init replaces it with the device's position; without one (nearby) the
        // device's position is the start, waited for when no fix has come yet.
        val handedStart = navigationRepository.getCurrentPoint()
        // Runs on Main. When no start was handed on, it suspends until the first non-null fix
        // arrives, before requesting anything.
        return viewModelScope.launch(Dispatchers.Main) {
            try {
                currentPoint = handedStart ?: gpsTracker.locationFlow.filterNotNull().first().let { Point.fromLngLat(it.longitude, it.latitude) }
                // If no destination is stored this throws, and the empty catch ends the coroutine
                // before initNavigation and getDestinationName run, so no route is requested.
                destinationPoint = navigationRepository.getDestinationPoint()!!
                _uiState.update {
                    it.copy(
                        currentPoint = currentPoint,
                        destinationPoint = destinationPoint
                    )
                }
                // Both calls read the lateinit points, so they start only after those points are
                // assigned.
                initNavigation(drivingType)
                getDestinationName()
            } catch (e: Exception) { }
        }
    }

    /**
     * Hides the time and distance sheet. The next route geometry sets it back to true.
     */
    fun hideBottomNavigation() {
        _uiState.update {
            it.copy(showTimeDistanceSheet = false)
        }
    }

    fun hideLegsBottomSheet() {
        _uiState.update {
            it.copy(showLegsBottomSheet = false)
        }
    }

    fun showLegsBottomSheet() {
        _uiState.update {
            it.copy(showLegsBottomSheet = true)
        }
    }

    /**
     * Any current speech is stopped first, and QUEUE_FLUSH drops queued text, so only the newest
     * instruction is heard. Speech runs at rate 0.7 and normal pitch. It is skipped when voice
     * data for the default locale is missing or unsupported.
     */
    private fun speak(text: String) {
        stopSpeaking()
        if (text.isNotEmpty()) {
            tts?.let {tts ->
                tts.setSpeechRate(0.7F)
                tts.setPitch(1F)
                val languageResult: Int = tts.setLanguage(Locale.getDefault())
                if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                } else {
                    tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "")
                }
            }
        }
        // This runs even for empty text or skipped speech. Three seconds later the direction card
        // is hidden, and nothing in this class sets it back to true.
        viewModelScope.launch{
            delay(3000L)
            _uiState.update {
                it.copy(showDirectionCard = false)
            }
        }
    }

    /**
     * Stops the engine only while it is speaking. A null engine is ignored.
     */
    private fun stopSpeaking() {
        tts?.let {
            if (it.isSpeaking) {
                it.stop()
            }
        }
    }

    /**
     * Stops speech, shuts down the TextToSpeech engine and stops the compass, which onStop may
     * already have done.
     */
    override fun onCleared() {
        super.onCleared()
        stopSpeaking()
        tts?.shutdown()
        compassUtil.stop()
    }

    /**
     * Stops only the compass. The GPS collector and the speech engine keep running until the
     * ViewModel is cleared.
     */
    fun onStop() {
        compassUtil.stop()
    }

    fun clearErrorMessage() {
        _uiState.update { it.copy(routeErrorMessage = "") }
    }

    // Banner Ad handling
    fun startAdLoading() {
        // Each of these three setters replaces the banner state outright, so bannerAdState
        // reflects only the most recent call.
        _bannerAdState.value = AdsResults.Loading()
    }

    fun onAdLoaded(adView: AdView) {
        _bannerAdState.value = AdsResults.Success(adView)
    }

    fun onAdFailed(message: String?) {
        _bannerAdState.value = AdsResults.Failed(message)
    }
}
