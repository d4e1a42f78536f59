/*
 * Holds the premium screen's UI state as an immutable data class, so a bare constructor call gives
 * a not-purchased, error-free state with empty prices and tokens and package zero;
 * PurchaseClickAction reads isPurchased, currentSku and currentPackage from it.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium

data class InAppPurchaseScreenState(
    val isPurchased: Boolean = false,
    val isShowingAnyError: Boolean = false,
    val purchasedToken: String = "",
    val oneMonthPrice: String = "",
    val threeMonthPrice: String = "",
    val sixMonthPrice: String = "",
    val oneYearPrice: String = "",
    val oneMonthToken: String = "",
    val threeMonthToken: String = "",
    val sixMonthToken: String = "",
    val oneYearToken: String = "",
    val unit: String = "",
    val currentPackage: Int = 0,
    val currentSku: String = "",
    val restoreChecking: Boolean = false,
    val showSubscriptionDialog: Boolean = false
)
