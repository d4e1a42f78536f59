// Stand-in for Google Play Billing (com.android.billingclient:billing-ktx, package
// com.android.billingclient.api): there is no store on this machine, so this client answers as the
// store does for a user who has not paid. Setup succeeds; product details come from the store's
// catalogue below (each subscription asked for, one base-plan offer with its price and billing
// period); the purchase and history queries are OK and empty; a purchase flow opens and the user
// cancels it (the listener gets USER_CANCELED and no purchase). Answers to listeners come on the
// main thread, as the real client's do.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.text.NumberFormat
import java.util.Currency

/** The store's catalogue: product id, name, billing period (ISO 8601), price in micros, currency. */
private class Listing(val productId: String, val name: String, val period: String, val priceMicros: Long, val currency: String)

private val CATALOGUE = listOf(
    Listing("one_month_premium", "Premium, 1 month", "P1M", 2_990_000, "USD"),
    Listing("three_month_premium", "Premium, 3 months", "P3M", 6_990_000, "USD"),
    Listing("six_month_premium", "Premium, 6 months", "P6M", 11_990_000, "USD"),
    Listing("yearly_premium", "Premium, 12 months", "P1Y", 19_990_000, "USD"),
)

private val MAIN = Handler(Looper.getMainLooper())

class BillingResult(val responseCode: Int)

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    object ProductType {
        const val SUBS = "subs"
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(listener)
    }

    fun startConnection(stateListener: BillingClientStateListener) {
        MAIN.post { stateListener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    /** Opens the purchase flow of the first product asked for; the user cancels it and pays nothing. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val asked = params.productDetailsParamsList.firstOrNull()
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR)
        Log.i(TAG, "launchBillingFlow: ${asked.productDetails.productId} (offer ${asked.offerToken}): the user cancels")
        MAIN.post { listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null) }
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        private const val TAG = "BillingClient"
        fun newBuilder(context: Context) = Builder()
    }
}

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val name: String,
    val description: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    /** Always null here: the catalogue sells subscriptions only. */
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null

    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerId: String?,
        val offerTags: List<String>,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
        val billingCycleCount: Int,
        val recurrenceMode: Int,
    )
}

class Purchase(val products: List<String>, val purchaseToken: String, val purchaseState: Int, val isAcknowledged: Boolean) {
    object PurchaseState {
        const val PURCHASED = 1
    }
}

class PurchaseHistoryRecord(val products: List<String>, val purchaseToken: String, val purchaseTime: Long)

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productList = listOf<Product>()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList.toList() }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/** The stand-in's answer does not depend on the product type: nothing was bought. */
class QueryPurchasesParams private constructor() {
    class Builder {
        fun setProductType(productType: String) = this
        fun build() = QueryPurchasesParams()
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/** The stand-in's answer does not depend on the product type: nothing was bought. */
class QueryPurchaseHistoryParams private constructor() {
    class Builder {
        fun setProductType(productType: String) = this
        fun build() = QueryPurchaseHistoryParams()
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/** The stand-in's answer does not depend on the token: nothing was bought. */
class AcknowledgePurchaseParams private constructor() {
    class Builder {
        fun setPurchaseToken(purchaseToken: String) = this
        fun build() = AcknowledgePurchaseParams()
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            fun build() = ProductDetailsParams(checkNotNull(productDetails) { "ProductDetails is required" }, offerToken)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productDetailsParamsList = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { productDetailsParamsList = list.toList() }
        fun build() = BillingFlowParams(productDetailsParamsList)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class PurchaseHistoryResult(val billingResult: BillingResult, val purchaseHistoryRecordList: List<PurchaseHistoryRecord>?)

/** The catalogue's products among those asked for, of the type asked for; unknown ones are left out. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult {
    val found = params.productList.mapNotNull { asked ->
        val listing = CATALOGUE.find { it.productId == asked.productId && asked.productType == BillingClient.ProductType.SUBS }
            ?: return@mapNotNull null
        val format = NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(listing.currency) }
        val phase = ProductDetails.PricingPhase(
            formattedPrice = format.format(listing.priceMicros / 1_000_000.0),
            priceAmountMicros = listing.priceMicros,
            priceCurrencyCode = listing.currency,
            billingPeriod = listing.period,
            billingCycleCount = 0,
            recurrenceMode = 1, // infinite recurring: the base plan renews until cancelled
        )
        val offer = ProductDetails.SubscriptionOfferDetails(
            basePlanId = listing.productId,
            offerId = null,
            offerTags = emptyList(),
            offerToken = "${listing.productId}:${listing.period}",
            pricingPhases = ProductDetails.PricingPhases(listOf(phase)),
        )
        ProductDetails(listing.productId, asked.productType, listing.name, listing.name, listOf(offer))
    }
    return ProductDetailsResult(BillingResult(BillingClient.BillingResponseCode.OK), found)
}

/** Nothing was bought: no purchases. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    PurchasesResult(BillingResult(BillingClient.BillingResponseCode.OK), emptyList())

/** Nothing was ever bought: an empty history. */
suspend fun BillingClient.queryPurchaseHistory(params: QueryPurchaseHistoryParams): PurchaseHistoryResult =
    PurchaseHistoryResult(BillingResult(BillingClient.BillingResponseCode.OK), emptyList())

/** The store holds no purchase, so no token is owned. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED)
