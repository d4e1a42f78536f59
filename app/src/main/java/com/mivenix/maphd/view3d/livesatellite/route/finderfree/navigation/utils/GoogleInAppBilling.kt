/*
 * Connects to the Play Billing client, loads subscription product details for each id in
 * Constant.SKU_LIST, and works out which subscriptions the user holds, reporting them through
 * iBilling.purchased or iBilling.notPurchased. After startConnection succeeds, a coroutine fills
 * Constant.SUB_PRODUCT_DETAILS and then runs fetchActivePurchases, which reads purchase history
 * before current purchases. subscribe can only find a product once that fetch has filled the list,
 * and otherwise opens the Play purchase sheet. Purchases from the sheet arrive through
 * purchasesUpdatedListener and, like queried ones, go through handlePurchase, which acknowledges
 * them. Purchase records are kept in companion-object lists that every instance shares.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.R

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The constructor context is captured by the purchase listener and passed on to handlePurchase, so
 * purchases made through the sheet can show a toast.
 */
class GoogleInAppBilling(context : Context , private val iBilling: IBilling){

    private var billingClient: BillingClient
    /**
     * Raised on every call to startConnection. Nothing in this class resets it, so automatic
     * reconnects stop once three calls have been made over the object's life.
     */
    private var connectionCounter = 0;

    /**
     * Receives the outcome of launchBillingFlow. Each purchase gets its own coroutine and the
     * constructor context. A null list or a non-OK code, such as a cancelled sheet, is ignored.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (purchases != null && billingResult.responseCode == BillingResponseCode.OK) {
                for (purchase in purchases) {
                    GlobalScope.launch {
                        handlePurchase(purchase , context)
                    }
                }
            }
        }

    init {
        billingClient = BillingClient.newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        // These lists live in the companion object, so they are emptied here to drop entries left
        // by an earlier instance.
        Constant.SUB_PRODUCT_DETAILS.clear()
        SUB_PURCHASED_PRODUCT_DETAILS.clear()
    }

    /**
     * Call once before subscribe. The setup callback runs asynchronously, so product details are
     * not available when this returns.
     */
    fun startConnection() {
        try {
            connectionCounter += 1
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingResponseCode.OK){
                        // Emptied again on each successful setup, so a reconnect does not add a
                        // second copy of every product and purchase.
                        Constant.SUB_PRODUCT_DETAILS.clear()
                        SUB_PURCHASED_PRODUCT_DETAILS.clear()
                        GlobalScope.launch {

                            /*fetch Product Details*/
                            for (item in Constant.SKU_LIST) {
                                fetchProductDetails(item)
                            }
                            fetchActivePurchases()
                        }.invokeOnCompletion {
                            Log.d(TAG, "onBillingSetupFinished: ")
                        }
                    }
                }

                override fun onBillingServiceDisconnected() {
                    // The first call sets the counter to 1. Disconnects at 1 and 2 reconnect,
                    // raising it to 2 and then 3, and a disconnect at 3 is not retried, giving at
                    // most three connections.
                    if (connectionCounter < 3) {
                        startConnection()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * History runs first, so iBilling calls for active history records come before current
     * purchases are acknowledged.
     */
    suspend fun fetchActivePurchases() {
        fetchPurchaseHistory()
        fetchPurchasedProducts()
    }

    /**
     * Queries a single subscription id and appends each returned ProductDetails to
     * Constant.SUB_PRODUCT_DETAILS. A non-OK code or a null list adds nothing. The remaining lines
     * only log prices and offers for debugging.
     */
    suspend fun fetchProductDetails(productSku: String) {
        val queryProductDetailsParams = run {
            val productList = ArrayList<QueryProductDetailsParams.Product>()
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productSku)
                    .setProductType(BillingClient.ProductType.SUBS).build())
            QueryProductDetailsParams.newBuilder().setProductList(productList)
        }
        // The suspending query runs on the IO dispatcher. Its result is handled back on the
        // caller's context.
        val productDetailsResult = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(queryProductDetailsParams.build())
        }

        // Process the result.
        if (productDetailsResult.billingResult.responseCode == BillingResponseCode.OK) {
            val productDetails = productDetailsResult.productDetailsList
            if (productDetails != null) {
                for (item in productDetails) {
                    // Additions lock on the list itself.
                    synchronized(Constant.SUB_PRODUCT_DETAILS) {
                        Constant.SUB_PRODUCT_DETAILS.add(item)
                    }

                    Log.d(TAG, "fetchProductDetails:productId " + item.productId)
                    Log.d(TAG, "fetchProductDetails:name " + item.name)
                    Log.d(TAG, "fetchProductDetails:productType " + item.productType)
                    Log.d(TAG, "fetchProductDetails:description " + item.description)


                    val oneTimePurchaseOfferDetails = item.oneTimePurchaseOfferDetails
                    if (oneTimePurchaseOfferDetails != null) {
                        Log.d(TAG, "fetchProductDetails:formattedPrice " + oneTimePurchaseOfferDetails.formattedPrice)
                        Log.d(TAG, "fetchProductDetails:priceAmountMicros " + oneTimePurchaseOfferDetails.priceAmountMicros)
                        Log.d(TAG, "fetchProductDetails:priceCurrencyCode " + oneTimePurchaseOfferDetails.priceCurrencyCode)
                    }

                    val subscriptionOfferDetails = item.subscriptionOfferDetails
                    if (subscriptionOfferDetails != null) {
                        // o is the offer's position, printed so that each offer's log lines can be
                        // grouped.
                        for ((o, objects) in subscriptionOfferDetails.withIndex()) {
                            Log.d(TAG, "fetchProductDetails:basePlanId $o ${objects.basePlanId}")

                            Log.d(TAG, "fetchProductDetails:offerId $o ${objects.offerId}")

                            for (tags in objects.offerTags) {
                                Log.d(TAG, "fetchProductDetails:offerTags $o $tags")
                            }

                            Log.d(TAG, "fetchProductDetails:offerToken $o ${objects.offerToken}")

                            // Each pricing phase, for example a trial followed by a recurring
                            // price, is logged separately under the same offer index.
                            for (prices in objects.pricingPhases.pricingPhaseList) {
                                Log.d(TAG, "fetchProductDetails:priceAmountMicros $o ${prices.priceAmountMicros}")

                                Log.d(TAG, "fetchProductDetails:billingCycleCount $o ${prices.billingCycleCount}")

                                Log.d(TAG, "fetchProductDetails:billingPeriod $o ${prices.billingPeriod}")

                                Log.d(TAG, "fetchProductDetails:formattedPrice $o ${prices.formattedPrice}")

                                Log.d(TAG, "fetchProductDetails:priceCurrencyCode $o ${prices.priceCurrencyCode}")

                                Log.d(TAG, "fetchProductDetails:recurrenceMode $o ${prices.recurrenceMode}")
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Asks the store for the subscriptions it currently reports as owned, and hands each one to
     * handlePurchase without a context, so no toast appears for purchases found this way. A non-OK
     * code returns before the analytics event is logged.
     */
    private suspend fun fetchPurchasedProducts() {

        var queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)

        val purchaseResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchasesAsync(
                queryPurchasesParams.build()
            )
        }
        if (purchaseResult.billingResult.responseCode != BillingResponseCode.OK) {
            return
        }
        AnalyticsHelper.logEvent("premium_fetch_purchased_products")
        for(purchase in purchaseResult.purchasesList){
            handlePurchase(purchase)
        }
    }

    /**
     * Decides from purchase history alone whether a subscription is still active, by adding a
     * fixed length to each record's purchase time rather than asking the store for an expiry.
     */
    private suspend fun fetchPurchaseHistory() {
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)

        val queryPurchaseHistoryResult = withContext(Dispatchers.IO) {
            billingClient.queryPurchaseHistory(queryPurchaseHistoryParams.build())
        }

        when(queryPurchaseHistoryResult.billingResult.responseCode){
            BillingResponseCode.OK -> {
                queryPurchaseHistoryResult.purchaseHistoryRecordList?.let {
                    if (it.isNotEmpty()){
                        for (item in it) {
                            if (item.products.isNotEmpty()){
                                Log.d(TAG, "fetchPurchaseHistory: ${item.products}")
                                // Only the record's first product id sets the length. The first
                                // four ids in Constant.SKU_LIST map to 30, 90, 180 and 365 days,
                                // and any other id maps to zero.
                                val duration: Duration = when (item.products[0]) {
                                    Constant.SKU_LIST[0] -> {
                                        30.toDuration(DurationUnit.DAYS)
                                    }
                                    Constant.SKU_LIST[1] -> {
                                        90.toDuration(DurationUnit.DAYS)
                                    }
                                    Constant.SKU_LIST[2] -> {
                                        180.toDuration(DurationUnit.DAYS)
                                    }
                                    Constant.SKU_LIST[3] -> {
                                        365.toDuration(DurationUnit.DAYS)
                                    }
                                    else -> Duration.ZERO
                                }

                                val succeedMilli = duration.inWholeMilliseconds
                                // Example: a record for the 30-day id bought 10 days ago has
                                // purchaseTime plus 2,592,000,000 ms, which is still after now, so
                                // it counts as active. Bought 31 days ago, it does not.
                                if (succeedMilli + item.purchaseTime > System.currentTimeMillis()){
                                    // The history record's token is passed here. Each active
                                    // record triggers its own call, so several active records give
                                    // several calls.
                                    iBilling.purchased(item.products[0] , item.purchaseToken)
                                    synchronized(SUB_PURCHASED_HISTORY_PRODUCT_DETAILS) {
                                        SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.add(item)
                                    }
                                }
                            }

                        }
                    }else{
                        // notPurchased is reported only for an empty history. A non-empty history
                        // whose records have all expired calls neither method, and so does a null
                        // list or a non-OK code.
                        iBilling.notPurchased()
                    }
                }
            }
            // Every failure code is only logged, so iBilling hears nothing when the history query
            // fails.
            BillingResponseCode.NETWORK_ERROR -> {
                Log.d(TAG, "NETWORK_ERROR: ")
            }
            BillingResponseCode.ERROR -> {
                Log.d(TAG, "ERROR: ")
            }
            BillingResponseCode.USER_CANCELED -> {
                Log.d(TAG, "USER_CANCELED: ")
            }
            BillingResponseCode.SERVICE_UNAVAILABLE -> {
                Log.d(TAG, "SERVICE_UNAVAILABLE: ")
            }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.d(TAG, "BILLING_UNAVAILABLE: ")
            }
            BillingResponseCode.ITEM_UNAVAILABLE -> {
                Log.d(TAG, "ITEM_UNAVAILABLE: ")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Log.d(TAG, "DEVELOPER_ERROR: ")
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.d(TAG, "ITEM_ALREADY_OWNED: ")
            }
            BillingResponseCode.ITEM_NOT_OWNED -> {
                Log.d(TAG, "ITEM_NOT_OWNED: ")
            }
            else -> {
                Log.d(TAG, "else: ")
            }
        }

    }

    /**
     * Acts only on purchases in the PURCHASED state that are not yet acknowledged. Pending and
     * already acknowledged purchases return without any iBilling call. If acknowledgement fails,
     * the method returns before the toast, the iBilling call and the list entry.
     */
    suspend fun handlePurchase(purchase: Purchase , context: Context? = null) {
        // Purchase retrieved from BillingClient#queryPurchasesAsync or the PurchasesUpdatedListener.
        if (purchase.purchaseState == PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {


                /*Acknowledge product*/
                AnalyticsHelper.logEvent("premium_purchase_acknowledge_call")

                val acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                val ackPurchaseResult = withContext(Dispatchers.IO) {

                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                }

                if (ackPurchaseResult.responseCode != BillingResponseCode.OK){
                    return
                }

                if (context != null){
                    // Toast needs the main thread, and this runs in a background coroutine.
                    withContext(Dispatchers.Main){
                        AnalyticsHelper.logEvent("premium_purchased_successfully")

                        Toast.makeText(
                            context,
                            context.getString(R.string.purchased_succesfully),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Only the first product id of the purchase is reported.
                iBilling.purchased(purchase.products[0] , purchase.purchaseToken)

                // Recorded so that subscribe can see it among purchases acknowledged since the
                // last setup.
                SUB_PURCHASED_PRODUCT_DETAILS.add(purchase)

            }
        }
    }

    /**
     * Uses the first loaded product with this id. If none has been loaded yet, only a log line
     * results. The sheet is skipped only when the id is in both recorded purchases and active
     * history records. In that case iBilling.purchased gets the first offer's token, or an empty
     * string when there are no offers, in the purchase-token position.
     */
    fun subscribe(activity: Activity, itemSKU: String) {
        val productDetails: ProductDetails? = Constant.SUB_PRODUCT_DETAILS
            .filter { productDetails->
                productDetails.productId == itemSKU
            }
            .let {
                if (it.isNotEmpty()){
                    it[0]
                }else{
                    null
                }
            }

        if (productDetails != null) {
            if (
                SUB_PURCHASED_PRODUCT_DETAILS.any { purchase->
                    purchase.products.contains(itemSKU)
                } &&
                SUB_PURCHASED_HISTORY_PRODUCT_DETAILS.any { purchaseHistoryRecord->
                    purchaseHistoryRecord.products.contains(itemSKU)
                }
            ) {
                AnalyticsHelper.logEvent("premium_purchase_popup_already")

                Log.d(TAG, "Already Purchased!")
                val offerToken =
                    productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                iBilling.purchased(itemSKU , offerToken)
                return
            }

            AnalyticsHelper.logEvent("premium_purchase_popup_show")

            launchGoogleBillingFlow(activity, productDetails)
        } else {
            Log.d(TAG, "subscribe: SKU not valid")
        }


    }

    /**
     * A subscription product with at least one offer uses its first offer's token, because Play
     * Billing needs an offer token to buy a subscription. Any other product is passed without a
     * token.
     */
    private fun launchGoogleBillingFlow(activity: Activity, productDetails: ProductDetails) {
        val productDetailsParamsList = if (productDetails.subscriptionOfferDetails.isNullOrEmpty().not() && productDetails.productType == BillingClient.ProductType.SUBS) {

            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                    .build()
            )
        }else{
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )
        }


        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Must be called with a foreground activity. Only whether the sheet opened is returned
        // here.
        val responseCode = billingClient.launchBillingFlow(activity, billingFlowParams).responseCode

        // A failed launch is only logged. The result of an opened sheet arrives later in
        // purchasesUpdatedListener.
        if (responseCode != BillingResponseCode.OK) {
            Log.d(TAG, "launchGoogleBillingFlow: Launch Failed")
        }

    }

    companion object{
        private const val TAG = "GoogleInAppBilling"

        /**
         * Filled by handlePurchase after acknowledgement and read by subscribe. Because it is in
         * the companion object, it outlives any single instance.
         */
        val SUB_PURCHASED_PRODUCT_DETAILS = ArrayList<Purchase>()
        /**
         * Holds history records judged still active by fetchPurchaseHistory, and is read by
         * subscribe.
         */
        val SUB_PURCHASED_HISTORY_PRODUCT_DETAILS = ArrayList<PurchaseHistoryRecord>()

    }
}
