/*
 * Handles a tap on the premium button as a plain function object built from a captured state
 * snapshot. Each call logs a click event, then either cancels the current subscription when
 * already purchased or sends a purchase event to the caller's handler.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium

import android.app.Activity
import android.content.Context
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.AnalyticsHelper
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.cancelSubscription

/**
 * The state is fixed at construction, so an instance kept past a state change acts on the old
 * isPurchased and package values.
 */
class PurchaseClickAction(
    private val uiState: InAppPurchaseScreenState,
    private val context: Context,
    private val activity: Activity?,
    private val onEvent: (InAppPurchaseScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        AnalyticsHelper.logEvent("premium_button_click")
        if (uiState.isPurchased) {
            context.cancelSubscription(uiState.currentSku)
        } else {
            // With a null activity the tap is only logged and no purchase event is sent.
            activity?.let { activity ->
                AnalyticsHelper.logEvent("premium_purchase_popup_call")
                onEvent(
                    InAppPurchaseScreenEvent.PurchaseSubscription(
                        activity = activity,
                        itemSKU = uiState.currentPackage
                    )
                )
            }
        }
    }
}
