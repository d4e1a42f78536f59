/*
 * Sealed hierarchy of user actions from the in-app purchase screen, so a handler can cover all
 * cases exhaustively in a when expression.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium

import android.app.Activity

sealed class InAppPurchaseScreenEvent {
    data object MoveToNextScreen : InAppPurchaseScreenEvent()

    /**
     * Unlike the object events, this one carries the calling Activity and an integer item SKU
     * along with the purchase request.
     */
    data class PurchaseSubscription(val activity: Activity, val itemSKU: Int) :
        InAppPurchaseScreenEvent()

    data object HideSubscriptionDialog : InAppPurchaseScreenEvent()

    data object ClickOnRestoreBtn : InAppPurchaseScreenEvent()

    data object OnBackPress : InAppPurchaseScreenEvent()

    data class OnPackageSelected(val index: Int) : InAppPurchaseScreenEvent()
}
