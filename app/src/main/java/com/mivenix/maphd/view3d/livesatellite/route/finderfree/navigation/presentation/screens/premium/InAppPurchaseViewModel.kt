/*
 * Drives a subscription purchase screen through one state flow. On creation it reads each
 * package's saved purchase token from preferences, fills offer tokens and prices from cached
 * product details, and marks the owned package. It then installs a callback on the application
 * that turns billing results into state. Purchase and restore requests go to the application's
 * billing object on the IO dispatcher, and their outcome comes back only through that callback.
 */
package com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.presentation.screens.premium

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.MyApplication
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.domain.repository.UserPreferences
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.BillingState
import com.mivenix.maphd.view3d.livesatellite.route.finderfree.navigation.utils.Constant
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class InAppPurchaseViewModel @Inject constructor(
    private val context: Application,
    private val userPreferences: UserPreferences,
) : AndroidViewModel(context) {

    /**
     * Three sources write this state: the init loop on IO, the billing callback and package
     * selection. Each writes through update, which retries on conflict, so a write from one does
     * not drop fields set by another.
     */
    private val _uiState = MutableStateFlow(InAppPurchaseScreenState())
    val uiState = _uiState.asStateFlow()

    init {
        // Load the saved token and the product details of every subscription package
        viewModelScope.launch(Dispatchers.IO) {
            // List position is the package index used everywhere in this class: 0 is one month, 1
            // three months, 2 six months and 3 one year. A SKU past index 3 gets no prices here.
            Constant.SKU_LIST.forEachIndexed { index, sku ->
                val s: String? = userPreferences.getString(stringPreferencesKey(sku)).firstOrNull()
                Log.d(TAG, "SKU: $sku savedToken: $s")
                // When several SKUs have saved tokens, purchasedToken ends up holding the last one
                // in list order.
                if (s != null) _uiState.update {
                    it.copy(purchasedToken = s)
                }
                when (index) {
                    // getProductDetail runs this callback inside its own call, so the offer token
                    // is already in state when the currentPackage check below runs.
                    0 -> getProductDetail(sku) { token, price, currencyCode ->
                        _uiState.update {
                            it.copy(
                                isPurchased = token == s,
                                oneMonthToken = token,
                                oneMonthPrice = price,
                                unit = currencyCode
                            )
                        }
                    }

                    1 -> getProductDetail(sku) { token, price, currencyCode ->
                        Log.d(TAG, "getProductDetail: sku : $sku token: $token price: $price currency: $currencyCode")
                        _uiState.update {
                            it.copy(
                                isPurchased = token == s,
                                threeMonthToken = token,
                                threeMonthPrice = price,
                                unit = currencyCode,
                            )
                        }
                    }

                    2 -> getProductDetail(sku) { token, price, currencyCode ->
                        Log.d(TAG, "getProductDetail: sku : $sku token: $token price: $price currency: $currencyCode")
                        _uiState.update {
                            it.copy(
                                isPurchased = token == s,
                                sixMonthToken = token,
                                sixMonthPrice = price,
                                unit = currencyCode
                            )
                        }
                    }

                    3 -> getProductDetail(sku) { token, price, currencyCode ->
                        Log.d(TAG, "getProductDetail: sku : $sku token: $token price: $price currency: $currencyCode")
                        _uiState.update {
                            it.copy(
                                isPurchased = token == s,
                                oneYearToken = token,
                                oneYearPrice = price,
                                unit = currencyCode
                            )
                        }
                    }
                }

                // This compares the saved token only with offer tokens filled so far, which are
                // those for this SKU and the SKUs before it. The chain stops at the first match,
                // so the lowest matching index wins.
                if (s == _uiState.value.oneMonthToken) _uiState.update { it.copy(currentPackage = 0) }
                else if (s == _uiState.value.threeMonthToken) _uiState.update { it.copy(currentPackage = 1) }
                else if (s == _uiState.value.sixMonthToken) _uiState.update { it.copy(currentPackage = 2) }
                else if (s == _uiState.value.oneYearToken) _uiState.update { it.copy(currentPackage = 3) }
                // Each SKU adds at least 100 ms before the next one is read, so the state fills in
                // step by step.
                delay(100)
            }

        }

        // This is a plain property assignment on the application, so only one handler is kept. A
        // view model created later replaces this one's handler.
        viewModelScope.launch {
            (context as MyApplication).onBillingStateChanged = { state ->
                when (state) {
                    is BillingState.Purchased -> viewModelScope.launch {
                        // The SKU picks the package, and currentPackage is set before the token
                        // check. For example, a result for SKU_LIST[2] sets currentPackage to 2,
                        // and isPurchased is true only if the result's token equals sixMonthToken.
                        // An unknown SKU gives false and leaves currentPackage as it was.
                        val isPurchased = when (state.sku) {
                            Constant.SKU_LIST[0] -> {
                                _uiState.update { it.copy(currentPackage = 0) }
                                uiState.value.oneMonthToken == state.token
                            }

                            Constant.SKU_LIST[1] -> {
                                _uiState.update { it.copy(currentPackage = 1) }
                                uiState.value.threeMonthToken == state.token
                            }

                            Constant.SKU_LIST[2] -> {
                                _uiState.update { it.copy(currentPackage = 2) }
                                uiState.value.sixMonthToken == state.token
                            }

                            Constant.SKU_LIST[3] -> {
                                _uiState.update { it.copy(currentPackage = 3) }
                                uiState.value.oneYearToken == state.token
                            }

                            else -> {
                                false
                            }
                        }
                        // Clearing restoreChecking here ends the checking state that
                        // clickOnRestoreBtn turns on.
                        _uiState.update {
                            it.copy(
                                isPurchased = isPurchased,
                                currentSku = state.sku,
                                restoreChecking = false
                            )
                        }
                    }

                    // showSubscriptionDialog stays true until hideSubscriptionDialog clears it.
                    BillingState.NotPurchased -> viewModelScope.launch {
                        // This clears the purchase flag and the restore check, and asks the screen
                        // to show the subscription dialog.
                        _uiState.update {
                            it.copy(
                                isPurchased = false,
                                restoreChecking = false,
                                showSubscriptionDialog = true
                            )
                        }
                    }
                }
            }
        }


    }

    private val TAG = "InAppPurchaseViewModel"

    /**
     * currentPackage must be a valid SKU_LIST index, or the lookup throws inside the coroutine.
     * Nothing is returned, and the outcome comes back through onBillingStateChanged.
     */
    fun purchaseSubscription(
        activity: Activity,
        currentPackage: Int,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            (context as MyApplication).googleInAppBilling.subscribe(
                activity,
                Constant.SKU_LIST[currentPackage]
            )
        }
    }

    fun clickOnRestoreBtn() {
        // The flag is set before the coroutine starts, so the screen shows the checking state at
        // once. Only a billing callback clears it.
        _uiState.update { it.copy(restoreChecking = true) }
        viewModelScope.launch(Dispatchers.IO) {
            (context as MyApplication).googleInAppBilling.fetchActivePurchases()
        }
    }

    /**
     * Selection is stored at once. isPurchased is then recomputed each time the stored token for
     * that SKU emits. Every call starts a new collector, which runs until the flow completes or
     * viewModelScope is cancelled. The returned Job is the only handle to stop it earlier.
     */
    fun onPackageSelected(index: Int) = viewModelScope.launch(Dispatchers.IO) {
        _uiState.update { it.copy(currentPackage = index, currentSku = Constant.SKU_LIST[index]) }
        userPreferences.getString(stringPreferencesKey(Constant.SKU_LIST[index])).collect {
            // The saved token is compared with that package's offer token, which the init loop
            // filled from product details. An index outside 0..3 counts as not purchased, but
            // SKU_LIST[index] above has already been evaluated for it.
            val isPurchased = when (index) {
                0 -> uiState.value.oneMonthToken == it
                1 -> uiState.value.threeMonthToken == it
                2 -> uiState.value.sixMonthToken == it
                3 -> uiState.value.oneYearToken == it
                else -> false
            }
            _uiState.update { it1 -> it1.copy(isPurchased = isPurchased) }
        }

    }

    fun hideSubscriptionDialog() {
        // This is the only place showSubscriptionDialog is cleared after a NotPurchased result
        // sets it.
        _uiState.update { it.copy(showSubscriptionDialog = false) }
    }

    /**
     * Reads only the cached Constant.SUB_PRODUCT_DETAILS and makes no billing request. It uses the
     * first product whose productId matches, that product's first offer and the first pricing
     * phase. The callback runs at most once, on IO. It is skipped without notice when nothing
     * matches, the offer details are null or any list is empty.
     */
    private suspend fun getProductDetail(
        itemSKU: String,
        callback: (pToken: String, formattedPrice: String, currencyCode: String) -> Unit
    ) {
        withContext(Dispatchers.IO) {
            val productDetails =
                Constant.SUB_PRODUCT_DETAILS.filter { it.productId == itemSKU }

            if (productDetails.isNotEmpty()) {
                productDetails[0].subscriptionOfferDetails?.let { productDetailsOfferDetails ->
                    if (productDetailsOfferDetails.isNotEmpty()) {
                        val productDetailsOfferDetailsPricingPhase =
                            productDetailsOfferDetails[0].pricingPhases
                        // Pricing phases come in billing order. If the first offer starts with a
                        // trial phase, the price and currency passed on are the trial phase's, not
                        // the recurring price.
                        if (productDetailsOfferDetailsPricingPhase.pricingPhaseList.isNotEmpty()) {
                            val productToken = productDetailsOfferDetails[0].offerToken
                            val formattedPrice =
                                productDetailsOfferDetailsPricingPhase.pricingPhaseList[0].formattedPrice
                            val currencyCode =
                                productDetailsOfferDetailsPricingPhase.pricingPhaseList[0].priceCurrencyCode
                            callback(productToken, formattedPrice, currencyCode)
                        }

                    }
                }
            }
        }
    }
}
