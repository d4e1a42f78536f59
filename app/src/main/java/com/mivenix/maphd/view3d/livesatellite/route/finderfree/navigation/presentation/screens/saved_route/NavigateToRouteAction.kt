/*
 * Decides what happens when the user starts navigation for a saved route. If notification
 * permission is granted, it hands the route to the view model and navigates using the route's
 * type. Otherwise it parks the route in the shared Ref and sets a Compose state flag, so the
 * caller can request the permission.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.saved_route

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.data.model.SaveRouteEntity

import kotlin.jvm.internal.Ref

class NavigateToRouteAction(
    private val context: Context,
    private val viewModel: SavedRouteViewModel,
    private val route: SaveRouteEntity,
    private val goToNavigation: (String) -> Unit,
    private val tempRoute: Ref.ObjectRef<SaveRouteEntity?>,
    private val requestPermissionState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("SavedRouteScreen_", "call navigation")
            viewModel.holdCurrentRoute(route)
            // A null routeType falls back to "driving".
            goToNavigation(route.routeType ?: "driving")
        } else {
            tempRoute.element = route
            requestPermissionState.value = true
        }
    }
}
