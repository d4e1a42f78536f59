/*
 * Hosts the in-app purchase destination. It reads where the screen was opened from, gets a
 * Hilt-scoped InAppPurchaseViewModel, and renders InAppPurchaseScreen from that model's collected
 * UI state. User actions come back as InAppPurchaseScreenEvent values, and one handler routes each
 * of them either to a view-model call or to navigation. The come_from argument picks the exit
 * path: from the splash flow the user leaves to home, otherwise the screen pops back.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.Screen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseScreen
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseScreenEvent
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium.InAppPurchaseViewModel
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper

internal class InAppPurchaseComposable(
    private val activity: MainActivity,
    private val upPress: () -> Unit,
    private val navigateToNewCompose: (route: String, clearTillRoute: String) -> Unit
) : ComposableScreen {

    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing arguments bundle or a missing come_from key counts as the splash flow. In that
        // case back press is ignored and leaving goes to home.
        val comeFrom = backStackEntry.arguments?.getString("come_from") ?: "splash"
        val vm = hiltViewModel<InAppPurchaseViewModel>()
        val uiState by vm.uiState.collectAsStateWithLifecycle()

        // Every key is captured inside the lambda, so the handler is rebuilt whenever any of them
        // changes rather than acting on an old comeFrom or view model.
        val onEvent = remember<(InAppPurchaseScreenEvent) -> Unit>(comeFrom, upPress, vm, navigateToNewCompose, activity) {
            { event: InAppPurchaseScreenEvent ->
                when (event) {
                    is InAppPurchaseScreenEvent.OnPackageSelected -> vm.onPackageSelected(event.index)
                    is InAppPurchaseScreenEvent.PurchaseSubscription -> vm.purchaseSubscription(activity, event.itemSKU)
                    InAppPurchaseScreenEvent.MoveToNextScreen -> {
                        // Only the exact value "splash" takes the home path; any other come_from
                        // value pops back through upPress.
                        if (comeFrom == "splash") {
                            AnalyticsHelper.logEvent("premium_leave_to_home")
                            // Logs the leave event first, then opens home and passes the purchase
                            // screen's own route as clearTillRoute.
                            navigateToNewCompose(
                                Screen.HomeCompose.route,
                                Screen.InAppScreen.route
                            )
                        } else {
                            upPress()
                        }
                    }
                    InAppPurchaseScreenEvent.HideSubscriptionDialog -> vm.hideSubscriptionDialog()
                    InAppPurchaseScreenEvent.ClickOnRestoreBtn -> vm.clickOnRestoreBtn()
                    // Back is ignored when the screen was opened from the splash flow
                    InAppPurchaseScreenEvent.OnBackPress -> if (comeFrom != "splash") upPress()
                }
            }
        }

        InAppPurchaseScreen(
            activity = activity,
            state = uiState,
            onEvent = onEvent
        )
    }
}
