/*
 * Connects to Google Play Billing, loads the price of one in-app product and turns owned purchases
 * of that product into a premium grant. connectBillingClient must run first, since queryProducts
 * and queryPurchases do nothing while billingClient is null. Purchases reach processPurchases from
 * both the update listener and queryPurchases. Acknowledged ones grant at once; unacknowledged
 * ones are acknowledged in scope and granted by PurchaseResultListener on success. grantPremium
 * saves the flag, updates isPurchased and emits on purchaseFlow.
 */
package app.premium

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import app.location.map.AppUtils
import app.location.map.NetworkStatus
import app.location.map.AppPreferences
import com.android.billingclient.api.Purchase
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

// The purchase's JSON as the Play Store sent it
private val Purchase.c get() = JSONObject(originalJson)

class BillingManager(
    val context: Context,
    val internetController: NetworkStatus,
    val preferences: AppPreferences,
    val scope: CoroutineScope
) {

    var billingClient: BillingClient? = null

    // Rendezvous channel: each send in grantPremium waits for a collector of purchaseFlow, and
    // receiveAsFlow gives each value to only one collector.
    val channel = Channel<Boolean>()
    val purchaseFlow = channel.receiveAsFlow()

    // The price is empty until PurchaseResultListener.handlePurchases fills it; priceStateFlow is
    // the read-only view of this state.
    val state = MutableStateFlow(PurchasePriceModel(""))
    val priceStateFlow = state.asStateFlow()

    var purchase: ProductDetails? = null

    // Whether the app is paid for, as the screens watch it: the saved flag, then each grant.
    val isPurchased = MutableStateFlow(preferences.isPurchased())

    /** Asks the store for the app's product; PurchaseResultListener keeps it and its price. */
    fun queryProducts() {
        val client = billingClient ?: return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId("com.ralrilix.gps.navigation").setProductType("inapp").build()
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()) { result, details ->
            PurchaseResultListener(this).handlePurchases(result, ArrayList(details))
        }
    }

    // Registered as the client's purchase listener; any non-zero response code drops the update.
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == 0) {
            processPurchases(purchases)
        }
    }

    // Returns true at the first purchase that lists the product, whether it is granted now or sent
    // for acknowledgement; null, empty or no match gives false. Example: [other product,
    // acknowledged target] skips the first, grants on the second and returns true.
    fun processPurchases(purchases: List<Purchase>?): Boolean {
        if (!purchases.isNullOrEmpty()) {
            for (purchase in purchases) {
                // Purchases with purchaseState 4 are passed over; a missing field defaults to 1
                // and the purchase is processed.
                if (purchase.c.optInt("purchaseState", 1) == 4) continue

                val ids = arrayListOf<String>()

                // Ids come from the productIds array when present, else from productId; with
                // neither, ids stays empty and cannot match.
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
                    // A missing acknowledged field counts as acknowledged, so such a purchase is
                    // granted with no acknowledgement call.
                    if (purchase.c.optBoolean("acknowledged", true)) {
                        grantPremium()
                    } else {
                        // Without a client nothing is acknowledged or granted, yet the method
                        // still returns true below.
                        val clientReady = billingClient != null

                        try {
                            if (clientReady) {
                                val token = purchase.c.optString("token", purchase.c.optString("purchaseToken"))
                                    ?: throw IllegalArgumentException("Purchase token must be set")

                                val params = AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(token).build()

                                // Acknowledgement runs later in scope, so the grant for an
                                // unacknowledged purchase comes after this method has returned.
                                scope.launch {
                                    val activeClient = billingClient ?: throw UninitializedPropertyAccessException("billingClient")
                                    val listener = PurchaseResultListener(this@BillingManager)

                                    // A client that is not ready, or an empty token below, yields
                                    // a synthetic non-zero result, so handleBillingResult grants
                                    // nothing.
                                    if (!activeClient.isReady()) {
                                        val result = BillingResult(-1, "Service not ready.")
                                        listener.handleBillingResult(result)
                                    } else {
                                        val tokenStr = params.purchaseToken as String?
                                        if (TextUtils.isEmpty(tokenStr)) {
                                            Log.w("BillingClient", "Please provide a valid purchase token.")
                                            val result = BillingResult(5, "Invalid purchase token.")
                                            listener.handleBillingResult(result)
                                        } else {
                                            activeClient.acknowledgePurchase(params, listener::handleBillingResult)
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

    // Runs on every grant, including repeats from later purchase queries, so each call rewrites
    // the flag, logs the event again and emits another value.
    fun grantPremium() {
        (preferences.sharedPreferences as SharedPreferences).edit().putBoolean("PURCHASED_ADS_KEY", true).apply()
        isPurchased.value = true

        AppUtils.logEvent("Premium_buy_successful")

        // The send is launched because it suspends until purchaseFlow is collected; grantPremium
        // itself never waits.
        scope.launch {
            channel.send(true)
        }
    }

    companion object {
        /**
         * Builds the client once with onPurchasesUpdated as its listener, then connects if the
         * client is not ready; later calls only reconnect. Exceptions are caught and dropped.
         */
        fun connectBillingClient(manager: BillingManager) {
            try {
                if (manager.billingClient == null) {
                    val builder = BillingClient.newBuilder(manager.context)
                    if (manager.context == null) {
                        throw IllegalArgumentException("Please provide a valid Context.")
                    }
                    manager.billingClient = builder.setListener(manager::onPurchasesUpdated).enablePendingPurchases().build()
                }
                val activeClient = manager.billingClient ?: throw UninitializedPropertyAccessException("billingClient")
                if (!activeClient.isReady()) {
                    activeClient.startConnection(BillingConnectionListener(manager))
                }
            } catch (e: Exception) {}
        }

        /**
         * Skipped when offline or before a client exists; the result code is ignored and the
         * purchases go straight to processPurchases, whose Boolean is discarded.
         */
        fun queryPurchases(manager: BillingManager) {
            if (!manager.internetController.isNetworkAvailable()) return
            val activeClient = manager.billingClient ?: return
            try {
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType("inapp").build()
                activeClient.queryPurchasesAsync(params) { _, purchases -> manager.processPurchases(purchases) }
            } catch (e: Exception) {}
        }
    }
}
