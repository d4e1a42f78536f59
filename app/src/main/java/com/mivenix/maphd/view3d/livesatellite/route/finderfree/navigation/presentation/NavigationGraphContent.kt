/*
 * Turns the callbacks and controllers that the graph passes in into one content lambda per
 * destination, each of type @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit. Most
 * factories build a wrapper object when they are called and return a lambda that captures it. A
 * few factories instead call a composable function inside the lambda, so nothing is created until
 * composition. The captured wrappers are called in three ways: with the lambda's
 * AnimatedContentScope passed explicitly, through with(screen), or with the entry alone. Each way
 * must match how that wrapper declares its invoke.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/*
 * The destination contents NavigationGraph registers: each factory binds the values a route's
 * wrapper needs and returns the content that draws the wrapper for the back stack entry.
 */

internal fun splashContent(
    activity: MainActivity,
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    SplashDestination(activity, navigateToNewCompose, backStackEntry)
}

internal fun inAppContent(
    activity: MainActivity,
    upPress: () -> Unit,
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // The wrapper is built once, when this factory runs, not on each composition. The returned
    // lambda captures this one instance, so every recomposition of the destination reuses it for
    // as long as the caller keeps the lambda.
    val screen = InAppPurchaseComposable(activity, upPress, navigateToNewCompose)
    // Inside the lambda, this is the AnimatedContentScope receiver. It is passed as the first
    // argument, so the wrapper runs in the destination's transition scope.
    return { backStackEntry -> screen.invoke(this, backStackEntry) }
}

internal fun localizationContent(
    activity: MainActivity,
    navigateToNewCompose: (String, String) -> Unit,
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = SelectLanguageDestination(activity, navigateToNewCompose, upPress)
    // In Kotlin, screen(a, b) and screen.invoke(a, b) are the same operator call. Both spellings
    // appear in this file.
    return { backStackEntry -> screen(this, backStackEntry) }
}

internal fun settingContent(
    navController: NavHostController,
    activity: MainActivity,
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // The factory's parameters are forwarded in the order the wrapper declares them. That order
    // can differ from the factory's own parameter order.
    val screen = SettingsDestination(navController, activity, upPress)
    return { backStackEntry -> screen(this, backStackEntry) }
}

internal fun loadingContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // Only the controller is bound here, so this screen gets no upPress or navigateToNewCompose
    // callback from the graph.
    val screen = LoadingDestination(navController)
    return { backStackEntry -> screen(this, backStackEntry) }
}

internal fun onBoardingContent(
    navigateToNewCompose: (String, String) -> Unit,
    activity: MainActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = OnBoardingComposable(navigateToNewCompose, activity)
    return { backStackEntry -> screen(this, backStackEntry) }
}

internal fun permissionContent(
    activity: MainActivity,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = PermissionComposable(activity, navController)
    return { backStackEntry -> screen.invoke(this, backStackEntry) }
}

internal fun homeContent(
    navigateToNewCompose: (String, String) -> Unit,
    activity: MainActivity
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = HomeScreenDestination(navigateToNewCompose, activity)
    // with(screen) adds the wrapper as a receiver next to the lambda's AnimatedContentScope.
    // invoke then resolves on the wrapper and can reach the scope implicitly, so the scope is
    // never passed as an argument.
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun searchAddressContent(
    navController: NavHostController,
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = SearchAddressDestination(navController, upPress)
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun satelliteMapContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = SatelliteMapDestination(navController)
    // Same with(screen) pattern as homeContent, with the controller as the only bound value.
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun voiceNavigationContent(
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = VoiceNavigationDestination(navigateToNewCompose)
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun routeMapContent(
    navController: NavHostController,
    upPress: () -> Unit,
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    // All three values are bound into one wrapper instance, so the controller, upPress and
    // navigateToNewCompose it holds are the ones given when the graph called this factory.
    val screen = RouteNavigationContent(navController, upPress, navigateToNewCompose)
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun navigationContent(
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = LiveNavigationContent(upPress)
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun savedRouteContent(
    upPress: () -> Unit,
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = SavedRouteContent(upPress, navigateToNewCompose)
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun myLocationContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = MyLocationContent(navController)
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun threeDContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = ThreeDMapContent(navController)
    return { backStackEntry -> with(screen) { invoke(backStackEntry) } }
}

internal fun findAddressContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = FindAddressRoute(navController)
    // Only the entry is passed. Unlike the factories that hand over this, no AnimatedContentScope
    // is given to the wrapper explicitly.
    return { backStackEntry -> screen(backStackEntry) }
}

internal fun nearByContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = NearByRoute(navController)
    return { backStackEntry -> screen(backStackEntry) }
}

internal fun nearBySearchListContent(
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = NearbySearchRoute(navigateToNewCompose)
    // As with findAddressContent, the wrapper is called with the entry alone; here the bound value
    // is the navigateToNewCompose callback.
    return { backStackEntry -> screen(backStackEntry) }
}

internal fun nearByNavigationContent(
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = NearbyNavigationRoute(navigateToNewCompose)
    return { backStackEntry -> screen(backStackEntry) }
}

/**
 * Back to the explicit form: the scope and the entry are both passed to invoke.
 */
internal fun famousPlacesListContent(
    navigateToNewCompose: (String, String) -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = FamousPlacesComposable(navigateToNewCompose)
    return { backStackEntry -> screen.invoke(this, backStackEntry) }
}

/**
 * Returns lambda1 as it is. No arguments are bound and no wrapper is constructed when this factory
 * is called.
 */
internal fun famousPlaceMapContent(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = lambda1

internal fun trafficMapContent(
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = TrafficMapComposable(navController)
    // The scope is passed first and the entry second, matching the other invoke(this,
    // backStackEntry) callers.
    return { backStackEntry -> screen.invoke(this, backStackEntry) }
}

internal fun areaMeasureContent(
    upPress: () -> Unit,
    navigateToNewCompose: (String, String) -> Unit,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = AreaMeasureComposable(upPress, navigateToNewCompose, navController)
    // The wrapper receives upPress, navigateToNewCompose and navController in the same order as
    // this factory's own parameters.
    return { backStackEntry -> screen.invoke(this, backStackEntry) }
}

internal fun savedAreaMeasureContent(
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = SavedAreaMeasureComposable(upPress)
    return { backStackEntry -> screen.invoke(this, backStackEntry) }
}

internal fun isdCodeContent(
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    val screen = IsdCodeComposable(upPress)
    return { backStackEntry -> screen.invoke(this, backStackEntry) }
}

/**
 * The composable is called inside the lambda, so the factory itself creates nothing. The entry
 * comes first and the bound callback after it.
 */
internal fun stdCodeContent(
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    StdCodeScreenContent(backStackEntry, upPress)
}

/**
 * The entry is passed first, then upPress, then navController, which is the same order as this
 * factory's parameters.
 */
internal fun countryInfoContent(
    upPress: () -> Unit,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    CountryInfoScreenContent(backStackEntry, upPress, navController)
}

internal fun countryInfoDetailContent(
    navController: NavHostController,
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    CountryInfoDetailScreenContent(backStackEntry, navController, upPress)
}

internal fun savedAddressContent(
    upPress: () -> Unit,
    navController: NavHostController
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    SavedAddressScreenContent(backStackEntry, upPress, navController)
}

/**
 * The factory takes navController before upPress, but the composable receives upPress before
 * navController. The two must stay in this order to match the callee's signature.
 */
internal fun weatherContent(
    navController: NavHostController,
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    WeatherScreenContent(backStackEntry, upPress, navController)
}

/**
 * Like stdCodeContent, only upPress is bound, and the entry is passed ahead of it on each
 * composition.
 */
internal fun worldClockContent(
    upPress: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    WorldClockScreenContent(backStackEntry, upPress)
}
