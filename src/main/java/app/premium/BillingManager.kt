package app.premium

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import app.billing.BillingBuilder
import app.billing.BillingClient
import app.billing.BillingLogEvent
import app.billing.BillingResult
import app.billing.BillingResults
import app.billing.OfferRequest
import app.billing.ProductDetails
import app.billing.PurchaseQueryParams
import app.billing.PurchaseTokenRequest
import app.lifecycle.ViewModelHolder
import app.location.map.AppUtils
import app.location.map.NetworkStatus
import app.preferences.AppPreferences
import app.util.TimeoutRunnable
import com.android.billingclient.api.Purchase
import com.google.android.gms.internal.play_billing.zzb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class BillingManager(
    val context: Context,
    val internetController: NetworkStatus,
    val preferences: AppPreferences,
    val scope: CoroutineScope
) {

    var billingClient: BillingClient? = null

    val channel = Channel<Boolean>()
    val purchaseFlow = channel.receiveAsFlow()

    val state = MutableStateFlow(PurchasePriceModel(""))
    val priceStateFlow = state.asStateFlow()

    var purchase: ProductDetails? = null

    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            processPurchases(purchases)
        }
    }

    fun processPurchases(purchases: List<Purchase>?): Boolean {
        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                if (purchase.c.optInt("purchaseState", 1) == 4) continue

                val ids = arrayListOf<String>()

                if (purchase.c.has("productIds")) {
                    val idsArray = purchase.c.optJSONArray("productIds")
                    if (idsArray != null) {
                        for (i in 0 until idsArray.length()) {
                            ids.add(idsArray.optString(i))
                        }
                    }
                } else if (purchase.c.has("productId")) {
                    ids.add(purchase.c.optString("productId"))
                }

                if (ids.contains("com.ralrilix.gps.navigation")) {
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        grantPremium()
                    } else {
                        val clientReady = billingClient != null

                        try {
                            if (clientReady) {
                                val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                                    ?: throw IllegalArgumentException("Purchase token must be set")

                                val params = PurchaseTokenRequest(29, false)
                                params.purchaseToken = token

                                scope.launch {
                                    val activeClient = billingClient ?: throw UninitializedPropertyAccessException("billingClient")
                                    val listener = PurchaseResultListener(this@BillingManager)

                                    if (!activeClient.isReady()) {
                                        val result = BillingResults.notReady
                                        activeClient.logEvent(BillingLogEvent.create(2, 3, result))
                                        listener.handleBillingResult(result)
                                    } else {
                                        val tokenStr = params.purchaseToken as String?
                                        if (TextUtils.isEmpty(tokenStr)) {
                                            zzb.zzk("BillingClient", "Please provide a valid purchase token.")
                                            val result = BillingResults.emptyToken
                                            activeClient.logEvent(BillingLogEvent.create(26, 3, result))
                                            listener.handleBillingResult(result)
                                        } else if (!activeClient.purchaseHistorySupported) {
                                            val result = BillingResults.notSupported
                                            activeClient.logEvent(BillingLogEvent.create(27, 3, result))
                                            listener.handleBillingResult(result)
                                        } else {
                                            val result = activeClient.executeAsync(
                                                OfferRequest(activeClient, params, listener, 3),
                                                30000L,
                                                TimeoutRunnable(20, activeClient, listener),
                                                activeClient.getHandler()
                                            )
                                            if (result == null) {
                                                val failResult = activeClient.getBillingNotReadyResult()
                                                activeClient.logEvent(BillingLogEvent.create(25, 3, failResult))
                                                listener.handleBillingResult(failResult)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                    return true
                }
            }
        }
        return false
    }

    fun grantPremium() {
        (preferences.sharedPreferences as SharedPreferences).edit().putBoolean("PURCHASED_ADS_KEY", true).apply()

        AppUtils.logEvent("Premium_buy_successful")

        scope.launch {
            channel.send(true)
        }
    }

    companion object {
        fun connectBillingClient(manager: BillingManager) {
            try {
                if (manager.billingClient == null) {
                    val builder = BillingBuilder()
                    if (manager.context == null) {
                        throw IllegalArgumentException("Please provide a valid Context.")
                    }
                    manager.billingClient = BillingClient(builder, manager.context, manager)
                }
                val activeClient = manager.billingClient ?: throw UninitializedPropertyAccessException("billingClient")
                if (!activeClient.isReady()) {
                    activeClient.startConnection(NativeAdBinding(manager))
                }
            } catch (e: Exception) {}
        }

        fun queryPurchases(manager: BillingManager) {
            if (!manager.internetController.isNetworkAvailable()) return
            val activeClient = manager.billingClient ?: return
            try {
                val params = PurchaseQueryParams()
                params.productType = "inapp"
                activeClient.queryPurchasesAsync(com.google.gson.internal.e_2(params), ViewModelHolder(manager, 27))
            } catch (e: Exception) {}
        }
    }
}
