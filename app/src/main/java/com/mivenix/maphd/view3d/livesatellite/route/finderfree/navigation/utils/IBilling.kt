/*
 * Callback contract for purchase results: a purchased SKU with its token, or no purchase.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

interface IBilling {
    fun purchased(sku: String, token: String)
    fun notPurchased()

}
