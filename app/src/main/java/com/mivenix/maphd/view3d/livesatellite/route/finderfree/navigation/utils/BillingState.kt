package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

/**
 * Outcome of a purchase check, sent through MyApplication.onBillingStateChanged.
 */
sealed class BillingState {
    /** The subscription [sku] is owned; [token] is its purchase token. */
    data class Purchased(val sku: String, val token: String) : BillingState()

    /** No active subscription was found. */
    data object NotPurchased : BillingState()
}
