/*
 * Drives a route-planning screen: it gathers GPS fixes, the current address and point, saved
 * addresses and whether any saved route exists into state flows, and turns start and destination
 * queries into points. A destination point that resolves triggers a route request to the shared
 * MapboxNavigation instance. The origin is the searched start point or, failing that, the last GPS
 * fix. A successful result fills uiState with the routes, arrival time, duration and distance, and
 * rebuilds saveRouteEntity. The points, addresses, cities, profile and bearing live in plain
 * mutable fields that the lookups, route building and saving all share, so destinationPoint must
 * be set before initNavigation or saveRoute runs.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.route_navigation

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.RemoteConstant
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.ads.SmallNativeAdView
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.location.GpsTracker
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.NavigationRepository
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.SearchRepository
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
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.MapboxNavigationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Hilt supplies the constructor arguments; gpsTracker is only read inside init, so it is not kept
 * as a property.
 */
@HiltViewModel
class RouteNavigationViewModel @Inject constructor(
    gpsTracker: GpsTracker,
    private val searchRepository: SearchRepository,
    private val navigationRepository: NavigationRepository,
    private val context: Application,
) : ViewModel() {
    /**
     * Stays null until the first successful route request, then is replaced on every onRoutesReady
     * with an entity whose title is empty.
     */
    private val _saveRouteEntity = MutableStateFlow<SaveRouteEntity?>(null)
    val saveRouteEntity = _saveRouteEntity.asStateFlow()

    /**
     * Starts true and afterwards mirrors whether the repository's saved-route list is empty.
     */
    private val _isRouteListEmpty = MutableStateFlow(true)
    val isRouteListEmpty: StateFlow<Boolean> = _isRouteListEmpty

    private val _uiState = MutableStateFlow(RouteNavigationUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the ad view only weakly; the view stays reachable through the nativeAdView field of
     * uiState.
     */
    private var smallNativeAdView: WeakReference<SmallNativeAdView>? = null

    /**
     * Guards loadNativeAd so that each ViewModel builds at most one ad view.
     */
    private var isCalled = false

    /**
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException,
     * which is why the origin fields are checked with isInitialized before use.
     */
    private lateinit var destinationPoint: Point
    private lateinit var currentPoint: Point
    /**
     * Last GPS fix, used as the route origin only when no start point has been resolved.
     */
    private lateinit var currentLastKnownPoint: Point
    private var startAddress: String? = null
    private var startCity: String? = null
    private var destinationAddress: String? = null
    private var destinationCity: String? = null
    private var routeType: String? = null

    /**
     * Heading of the most recent GPS fix in degrees, 0 until the first fix arrives; it becomes the
     * origin bearing of each route request.
     */
    private var bearing = 0f

    /**
     * MapboxNavigationProvider keeps one instance for the process, so an existing one is reused
     * and a new one is created only if none exists. Being lazy, this happens on the first route
     * request.
     */
    private val mapboxNavigation: MapboxNavigation by lazy {
        if (MapboxNavigationProvider.isCreated()) {
            MapboxNavigationProvider.retrieve()
        } else {
            MapboxNavigationProvider.create(
                NavigationOptions.Builder(context)
                    .build()
            )
        }
    }

    init {
        // The ad is loaded only when all three remote flags allow it and the ad key is non-empty.
        if (RemoteConstant.ADMOB_MAIN_SWITCH && RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY
                .isNotEmpty() && RemoteConstant.ADMOB_ROUTE_FINDER_NATIVE_IS_ENABLED
        ) {
            loadNativeAd()
        }


        // Null locations are skipped, so the last known point and bearing keep their previous
        // values.
        gpsTracker.locationFlow.onEach {
            it?.let {
                currentLastKnownPoint = Point.fromLngLat(it.longitude, it.latitude)

                bearing = it.bearing
            }
        }.launchIn(viewModelScope)


        // launchIn starts collection in viewModelScope's own context, so the IO launch only wraps
        // the call that builds the flow.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository
                .getCurrentFullLengthAddress()
                .onEach {
                    it?.let {
                        _uiState.update { state ->
                            state.copy(
                                startAddressFullLength = it
                            )
                        }
                    }
                }
                .launchIn(viewModelScope)
        }

        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.getCurrentPoint()
                .onEach {
                    it?.let {
                        // currentPoint is written both by this flow and by getCurrentPoint, and
                        // the latest emission wins. uiState holds the same point.
                        currentPoint = it
                        _uiState.update { state -> state.copy(currentPoint = it) }
                    }
                }
                .launchIn(viewModelScope)
        }

        // The list is stored exactly as emitted, an empty list included.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository
                .getMyAddresses()
                .onEach {
                    _uiState.update { state ->
                        state.copy(
                            savedLocationList = it
                        )
                    }
                }
                .launchIn(viewModelScope)
        }

        // Only the emptiness of the saved routes is kept, not the routes themselves.
        viewModelScope.launch {
            navigationRepository.getAllSavedRoutes()
                .map { it.isEmpty() }
                .collect {
                    _isRouteListEmpty.value = it
                }
        }
    }

    private fun loadNativeAd() {
        if (isCalled) return
        isCalled = true
        viewModelScope.launch(Dispatchers.IO) {
            val adView = SmallNativeAdView(
                nativeAdId = RemoteConstant.ADMOB_SMALL_NATIVE_AD_KEY,
                mContext = context,
                "route_finder"
            )
            smallNativeAdView = WeakReference(adView)
            // The local strong reference keeps the view alive until it is stored in uiState.
            _uiState.update { state ->
                state.copy(
                    nativeAdView = adView
                )
            }
        }
    }

    /**
     * Resets routeErrorMessage to the same empty value that onFailure uses when no reason message
     * exists, and closes the loading dialog.
     */
    fun clearErrorMessage() {
        _uiState.update { state ->
            state.copy(
                routeLoadingDialog = false,
                routeErrorMessage = ""
            )
        }
    }

    /**
     * Stores the caller's label unchanged; nothing in this class reads it back.
     */
    fun currentlyWhichLocationSelected(which: String) {
        _uiState.update {
            it.copy(
                currentlyWhichLocationSelected = which
            )
        }
    }

    /**
     * Each call starts another collector on getPoint, and every non-null point it emits starts a
     * new route request with the default driving profile.
     */
    fun getDestinationPoint(query: String) = viewModelScope.launch(Dispatchers.IO) {
        _uiState.update { state ->
            state.copy(
                destinationLocation = query
            )
        }

        // The address is kept before its coordinates arrive. destinationPoint and destinationCity
        // are set, and a route requested, only when the lookup emits a non-null point.
        destinationAddress = query

        // launchIn returns at once, so the coroutine launched here ends while collection continues
        // in viewModelScope.
        searchRepository.getPoint(query)
            .onEach {
                it?.let {
                    _uiState.update { state ->
                        state.copy(
                            destinationPoint = it
                        )
                    }
                    destinationPoint = it
                    // Called without arguments, so a new destination resets drivingType and
                    // routeType to the driving profile.
                    initNavigation()
                    destinationCity = searchRepository.getCityFromDb(query)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Unlike getDestinationPoint, resolving the start point requests no route; a later
     * initNavigation picks it up.
     */
    fun getCurrentPoint(query: String) = viewModelScope.launch(Dispatchers.IO) {

        _uiState.update { state ->
            state.copy(
                currentLocation = query
            )
        }

        startAddress = query

        searchRepository.getPoint(query)
            .onEach {
                it?.let {
                    currentPoint = it
                    _uiState.update { state -> state.copy(currentPoint = it) }
                }
            }
            .launchIn(viewModelScope)

        // Runs right after collection has started, without waiting for the point to be emitted.
        startCity = searchRepository.getCityFromDb(query)
    }

    fun closeLoadingDialog() {
        _uiState.update { state ->
            state.copy(
                routeLoadingDialog = false
            )
        }
    }

    fun closeNavigationBottomSheet() {
        _uiState.update { state ->
            state.copy(
                navigationBottomSheet = false
            )
        }
    }

    /**
     * drivingType and routeType record the requested profile even when no request is made because
     * no origin exists.
     */
    fun initNavigation(directionsCriteria: String = DirectionsCriteria.PROFILE_DRIVING) =
        viewModelScope.launch(Dispatchers.IO) {
            _uiState.update { state ->
                state.copy(
                    drivingType = directionsCriteria,
                    routeLoadingDialog = true
                )
            }

            routeType = directionsCriteria

            // A route is requested only when there is a start point. With neither point set, no
            // request is made and the loading dialog is closed again.
            if (::currentPoint.isInitialized || ::currentLastKnownPoint.isInitialized) {
                // Prefer the searched start point, fall back to the last GPS fix
                val origin = if (::currentPoint.isInitialized) {
                    currentPoint
                } else {
                    currentLastKnownPoint
                }

                // requestRoutes returns immediately and the callback below reports the result. The
                // origin bearing allows 45 degrees either way, so a heading of 90 matches roads
                // approached between 45 and 135 degrees. The origin is also pinned to the current
                // zLevel, while null leaves the destination unconstrained on both counts.
                mapboxNavigation.requestRoutes(
                    RouteOptions.builder()
                        .applyDefaultNavigationOptions()
                        .applyLanguageAndVoiceUnitOptions(context)
                        .profile(directionsCriteria)
                        .coordinatesList(
                            listOf(
                                origin,
                                destinationPoint
                            )
                        )
                        .bearingsList(
                            listOf(
                                Bearing.builder()
                                    .angle(bearing.toDouble())
                                    .degrees(45.0)
                                    .build(),
                                null
                            )
                        )
                        .layersList(
                            listOf(
                                mapboxNavigation.zLevel,
                                null,
                            )
                        )
                        .build(),
                    object : NavigationRouterCallback {
                        override fun onRoutesReady(
                            routes: List<NavigationRoute>,
                            @RouterOrigin routerOrigin: String
                        ) {
                            // All returned routes are stored, and the bottom sheet opens even if
                            // the list is empty.
                            _uiState.update { state ->
                                state.copy(
                                    routes = routes,
                                    routeLoadingDialog = false,
                                    navigationBottomSheet = true
                                )
                            }
                            // Only the first route's figures are shown. Duration is in seconds and
                            // distance in metres; for example, 1830.4 s becomes 1830400 ms added
                            // to the current time.
                            routes.firstOrNull()?.directionsRoute?.let { route ->
                                getTime(System.currentTimeMillis() + (route.duration() * 1000).toLong())
                                getDuration(route.duration())
                                getDistance(route.distance())
                            }
                            // Runs whether or not a route was returned, using the points and
                            // addresses as they stand at callback time.
                            getSavedRouteEntity()
                        }

                        override fun onFailure(
                            reasons: List<RouterFailure>,
                            routeOptions: RouteOptions
                        ) {
                            // Only the first failure's message is shown.
                            _uiState.update { state ->
                                state.copy(
                                    routeErrorMessage = reasons.firstOrNull()?.message ?: "",
                                    routeLoadingDialog = false
                                )
                            }
                        }

                        override fun onCanceled(
                            routeOptions: RouteOptions,
                            @RouterOrigin routerOrigin: String
                        ) {
                            // A cancelled request just closes the dialog and sets no error
                            // message.
                            closeLoadingDialog()
                        }
                    }
                )
            } else {
                closeLoadingDialog()
            }

        }

    /**
     * Builds the same entity that saveRoute persists, but with an empty title and without saving
     * it. The origin falls back to the last GPS fix.
     */
    private fun getSavedRouteEntity() {
        val lastRoutePoint = if (::currentPoint.isInitialized) currentPoint else currentLastKnownPoint

        _saveRouteEntity.value = SaveRouteEntity(
            startLatitude = lastRoutePoint.latitude(),
            startLongitude = lastRoutePoint.longitude(),
            endLatitude = destinationPoint.latitude(),
            endLongitude = destinationPoint.longitude(),
            startAddress = startAddress,
            startCityName = startCity,
            endAddress = destinationAddress,
            endCityName = destinationCity,
            routeType = routeType,
            routeTitle = "",
        )
    }

    /**
     * Formats the ETA on a 12-hour clock with an AM/PM marker, in the default locale and time
     * zone.
     */
    private fun getTime(milli: Long) = viewModelScope.launch(Dispatchers.Default) {
        // Clock time of the given epoch timestamp
        val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(milli))
        _uiState.update { state ->
            state.copy(
                arrivedTime = time
            )
        }
    }

    private fun getDuration(seconds: Double) = viewModelScope.launch(Dispatchers.IO) {
        // The value is truncated to whole minutes: 5430.0 s gives 90 minutes, which becomes "1 hr
        // 30 min", while 59.9 s gives "0 min".
        val totalMinutes = (seconds / 60).toInt()
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        val duration = if (hours > 0) "$hours hr $minutes min" else "$minutes min"
        _uiState.update { state ->
            state.copy(
                totalDuration = duration
            )
        }
    }

    private fun getDistance(meter: Double) = viewModelScope.launch(Dispatchers.Default) {
        // Converts to kilometres with one decimal, so 12345 m gives "12.3 km". The default locale
        // may use a comma separator instead, as in "12,3 km".
        val distance = String.format(Locale.getDefault(), "%.1f km", meter / 1000)
        _uiState.update { state ->
            state.copy(
                totalDistance = distance
            )
        }
    }

    /**
     * Each point is read from the current uiState snapshot and handed to the repository only if it
     * is non-null, independently of the other.
     */
    fun holdCurrentRoute() = viewModelScope.launch(Dispatchers.IO) {
        uiState.value.currentPoint?.let {
            navigationRepository.setCurrentPoint(it)
        }

        uiState.value.destinationPoint?.let {
            navigationRepository.setDestinationPoint(it)
        }
    }

    fun saveRoute(routeName: String) = viewModelScope.launch(Dispatchers.IO) {
        // Uses the same fields as getSavedRouteEntity but sets the user's title and persists the
        // entity through the repository.
        val lastRoutePoint = if (::currentPoint.isInitialized) currentPoint else currentLastKnownPoint

        val entity = SaveRouteEntity(
            startLatitude = lastRoutePoint.latitude(),
            startLongitude = lastRoutePoint.longitude(),
            endLatitude = destinationPoint.latitude(),
            endLongitude = destinationPoint.longitude(),
            startAddress = startAddress,
            startCityName = startCity,
            endAddress = destinationAddress,
            endCityName = destinationCity,
            routeType = routeType,
            routeTitle = routeName,
        )

        navigationRepository.saveRoute(entity)
    }
}
