/*
 * Keeps a screen state flow for route finding between the device's live location and a searched
 * destination, and requests that route from Mapbox navigation. GPS updates and search results are
 * each written to three places: the private point fields, the state flow and the navigation
 * repository. A search result triggers initNavigation, which builds the route request from the
 * private fields. Its callback starts separate coroutines for duration, arrival time and distance.
 * A route is requested only after at least one location has arrived, because initNavigation needs
 * both points.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.voice_navigation

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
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
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VoiceNavigationViewModel @Inject constructor(
    gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    private val navigationRepository: NavigationRepository,
    private val context: Application,
) : ViewModel() {

    /**
     * Reuses the process-wide navigation instance if the provider already holds one, otherwise
     * creates it with the application context. Nothing touches it until the first route request,
     * so creation happens on the IO dispatcher inside initNavigation.
     */
    private val mapboxNavigation by lazy {
        if (MapboxNavigationProvider.isCreated()) {
            MapboxNavigationProvider.retrieve()
        } else {
            MapboxNavigationProvider.create(
               NavigationOptions.Builder(context).build()
            )
        }
    }

    /**
     * Every write goes through update, which retries on contention, so the coroutines on IO and
     * Default that write different fields concurrently do not overwrite each other's changes.
     */
    private val _uiState = MutableStateFlow(VoiceNavigationUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Private copies of the points held in the state; initNavigation reads these, not the state,
     * when it builds the route request.
     */
    private var currentPoint: Point? = null

    private var destinationPoint: Point? = null

    /**
     * Heading of the latest location, sent as the origin bearing so the route starts in the
     * direction of travel.
     */
    private var bearing: Float = 0f

    /**
     * Makes loadNativeAd run at most once for each ViewModel instance.
     */
    private var isCalled = false

    private var smallNativeAdView: WeakReference<SmallNativeAdView>? = null

    init {
        // The ad loads only when all three remote flags allow it and the ad unit key is not empty.
        if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY.isNotEmpty() && RemoteConstant.ADMOB_VOICE_NATIVE_IS_ENABLED) {
            loadNativeAd()
        }
        // Collected for the whole life of viewModelScope; null emissions are skipped, so the last
        // known point stays in place until a new fix arrives.
        gpsTracker.locationFlow.onEach {
            it?.let { location ->
                _uiState.update { t ->
                    t.copy(
                        currentPoint = Point.fromLngLat(location.longitude, location.latitude),
                    )
                }

                currentPoint = Point.fromLngLat(location.longitude, location.latitude)

                navigationRepository.setCurrentPoint(
                    Point.fromLngLat(location.longitude, location.latitude)
                )
                bearing = location.bearing
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The view is built in a background coroutine, and the state's nativeAdView stays null until
     * that coroutine finishes.
     */
    private fun loadNativeAd() {
        if (isCalled) return
        isCalled = true
        viewModelScope.launch(Dispatchers.IO) {
            val adView = SmallNativeAdView(
                RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY,
                context,
                "voice"
            )
            smallNativeAdView = WeakReference(adView)
            _uiState.update { t ->
                t.copy(
                    nativeAdView = adView
                )
            }
        }
    }


    /**
     * The outer job ends right after launchIn, because collection runs in its own viewModelScope
     * coroutine. Each pair the flow emits is read as (latitude, longitude), which is why the
     * second value is passed first to fromLngLat.
     */
    fun getPoint(query: String) = viewModelScope.launch(Dispatchers.IO) {

        val latLng = searchRepository.getLatLng(query)

        latLng.onEach {
            _uiState.update { t ->
                t.copy(
                    destinationPoint = Point.fromLngLat(it.second, it.first),

                    )
            }

            destinationPoint = Point.fromLngLat(it.second, it.first)
            navigationRepository.setDestinationPoint(
                Point.fromLngLat(it.second, it.first)
            )
            // Every new destination starts a fresh request with the default driving profile and
            // selects position 0.
            initNavigation(selectedPosition = 0)

        }.launchIn(viewModelScope)
    }

    fun closeLoadingDialog() =
        _uiState.update { t ->
            t.copy(
                routeLoadingDialog = false
            )
        }

    fun closeNavigationBottomSheet() {
        _uiState.update { t ->
            t.copy(
                navigationBottomSheet = false
            )
        }
    }

    /**
     * directionsCriteria is passed as the Mapbox routing profile, and selectedPosition is only
     * echoed back into the state when the request is cancelled or fails. Calling this again while
     * a request is pending starts a second, independent request.
     */
    fun initNavigation(directionsCriteria: String = "driving", selectedPosition: Int) =
        viewModelScope.launch(Dispatchers.IO) {

            // Does nothing, and never sets the loading flag, until both the current location and the
            // destination are known.
            if (currentPoint != null && destinationPoint != null) {
                _uiState.update { t ->
                    t.copy(
                        drivingType = directionsCriteria,
                        routeLoadingDialog = true
                    )
                }

                // The bearing and layer lists are matched by index to the coordinate list. The
                // origin gets the current heading within ±45° and the device's z-level. The
                // destination gets null in both lists, which leaves it unconstrained.
                mapboxNavigation.requestRoutes(
                    routeOptions = RouteOptions.builder()
                        .applyDefaultNavigationOptions()
                        .applyLanguageAndVoiceUnitOptions(context)
                        .profile(directionsCriteria)
                        .coordinatesList(
                            listOf(
                                currentPoint!!,
                                destinationPoint!!
                            )
                        )
                        .bearingsList(
                            listOf(
                                Bearing.builder()
                                    .angle(bearing.toDouble()).degrees(45.0).build(),
                                null
                            )
                        )
                        .layersList(listOf(mapboxNavigation.zLevel, null))
                        .build(),
                    callback = object : NavigationRouterCallback {
                        // A cancelled request only hides the loading dialog and stores the
                        // selection; no route data changes.
                        override fun onCanceled(routeOptions: RouteOptions, routerOrigin: String) {
                            _uiState.update { t ->
                                t.copy(
                                    routeLoadingDialog = false,
                                    selectedPosition = selectedPosition,
                                )
                            }
                        }

                        override fun onFailure(
                            reasons: List<RouterFailure>,
                            routeOptions: RouteOptions
                        ) {
                            // reasons[0] is shown to the user, and makeMessageEmpty clears it
                            // after it has been displayed.
                            Log.d("voice_route_", selectedPosition.toString())
                            _uiState.update { t ->
                                t.copy(
                                    routeLoadingDialog = false,
                                    routeErrorMessage = reasons[0].message,
                                    selectedPosition = selectedPosition
                                )
                            }
                        }

                        // Only the first route is used for geometry, duration and distance; any
                        // alternatives are ignored.
                        override fun onRoutesReady(
                            routes: List<NavigationRoute>,
                            routerOrigin: String
                        ) {
                            val geometry = routes[0].directionsRoute.geometry()
                            // Only a route that has geometry clears the loading flag and shows the bottom
                            // sheet.
                            geometry?.let {
                                _uiState.update { t ->
                                    t.copy(
                                        geometry = it,
                                        routeLoadingDialog = false,
                                        navigationBottomSheet = true
                                    )
                                }
                            }

                            // Duration is in seconds. Arrival is now plus duration in
                            // milliseconds, so 1800 s adds 1,800,000 ms to the current clock.
                            val duration = routes[0].directionsRoute.duration()
                            getDuration(duration)
                            getTime((routes[0].directionsRoute.duration() * 1000).toLong() + System.currentTimeMillis())
                            val distance = routes[0].directionsRoute.distance()
                            getDistance(distance)

                        }

                    })
            }
        }

    /**
     * Formats an epoch-millisecond time as 12-hour time, then day, full month name and year, using
     * the default locale's month names and AM/PM marker.
     */
    private fun getTime(milli: Long) = viewModelScope.launch(Dispatchers.Default) {
        val formatter = SimpleDateFormat("hh:mm a, dd MMMM yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()

        calendar.timeInMillis = milli
        val date = Date(calendar.timeInMillis)

        _uiState.update { it.copy(arrivedTime = formatter.format(date)) }
    }

    /**
     * Three cases. 45.4 s rounds to "45 Sec". 5400 s gives hours 1.5, so remainHour is 1 and
     * remainMinutes is (5400 % 3600) / 60 = 30, giving "1 h 30 min". 600 s gives "10 min". Because
     * of rounding, 59.6 s shows "60 Sec".
     */
    private fun getDuration(seconds: Double) = viewModelScope.launch(Dispatchers.IO) {
        val hours = seconds / 3600.0
        val minutes = seconds / 60.0

        if (seconds < 60) {
            _uiState.update { it.copy(totalDuration = "${seconds.roundToInt()} Sec") }
        } else if (hours >= 1) {
            val remainHour = hours.toInt()
            val remainMinutes = (seconds % 3600 / 60).toInt()
            _uiState.update { it.copy(totalDuration = "$remainHour h $remainMinutes min") }
        } else {
            _uiState.update { it.copy(totalDuration = "${minutes.toInt()} min") }
        }
    }

    /**
     * Below 1000 m the value is rounded, so 850.4 gives "(850 m)". Otherwise it is converted to km
     * with three decimals: 12345.6 gives "(12.346 Km)". Parsing back to Double drops trailing
     * zeros, so 2000 m shows "(2.0 Km)".
     */
    private fun getDistance(meter: Double) = viewModelScope.launch(Dispatchers.Default) {
        try {
            if (meter < 1000) {
                _uiState.update { it.copy(totalDistance = "(${meter.roundToInt()}${" m"})") }
            } else {
                // Formatted with a dot separator so that it can be parsed back in any locale
                val result = String.format(Locale.US, "%.3f", (meter * 0.001)).toDouble()
                _uiState.update { it.copy(totalDistance = "($result${" Km"})") }
            }
        } catch (e: Exception) {
            // Any exception from formatting or parsing shows "not found" in place of a distance.
            _uiState.update { it.copy(totalDistance = "not found") }
        }
    }

    fun isRouteExist() {

    }

    /**
     * Copies the endpoints from the state into the repository, skipping whichever is null, so the
     * repository keeps the last known route ends.
     */
    fun holdCurrentRoute() = viewModelScope.launch(Dispatchers.IO) {
        uiState.value.currentPoint?.let {
            navigationRepository.setCurrentPoint(it)
        }
        uiState.value.destinationPoint?.let {
            navigationRepository.setDestinationPoint(it)
        }
    }

    /**
     * Resets the error to an empty string so the same failure message is not shown again.
     */
    fun makeMessageEmpty() =
        _uiState.update { t ->
            t.copy(
                routeErrorMessage = ""
            )
        }
}
