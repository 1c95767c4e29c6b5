// Stand-in for Google Play Billing (com.android.billingclient.api): no Play Store here. The store
// answers "unpaid": it owns no purchase, lists each product asked for at one stand-in price (not a
// real one), and a purchase flow ends as cancelled. Only a test's own call to
// PlayStoreStandIn.recordPurchase puts a purchase in it.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

object PlayStoreStandIn {
    internal val owned = mutableListOf<Purchase>()

    /** For tests only: the store now holds a purchase of [productId]. */
    fun recordPurchase(productId: String, acknowledged: Boolean) {
        owned.add(Purchase(JSONObject().put("productIds", JSONArray().put(productId)).put("purchaseState", 1)
            .put("acknowledged", acknowledged).put("purchaseToken", "token-" + owned.size).toString(), ""))
    }

    fun clear() = owned.clear()

    /** The stand-in's own price for every product, not a price the store ever set. */
    const val PRICE = "USD 0.99"
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    private var ready = false

    fun isReady() = ready

    /**
     * Unlike Play Billing, which binds to the store's service and reports setup later, this marks
     * the client ready and calls the listener before returning.
     */
    fun startConnection(listener: BillingClientStateListener) {
        ready = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun endConnection() {
        ready = false
    }

    /**
     * Ignores the product type and whether the client is connected: every held purchase comes back
     * with OK, where Play Billing filters by type and reports a disconnected client.
     */
    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), PlayStoreStandIn.owned.toList())
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // Titles repeat the product ID, and subscriptions carry no offer details at all, unlike
        // Play Billing's products.
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), params.productList.map {
            ProductDetails(it.productId, it.productType, it.productId,
                if (it.productType == ProductType.INAPP) ProductDetails.OneTimePurchaseOfferDetails(PlayStoreStandIn.PRICE) else null)
        })
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val purchase = PlayStoreStandIn.owned.firstOrNull { it.purchaseToken == params.purchaseToken }
        if (purchase == null) {
            listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.ITEM_NOT_OWNED))
            return
        }
        PlayStoreStandIn.owned[PlayStoreStandIn.owned.indexOf(purchase)] =
            Purchase(JSONObject(purchase.originalJson).put("acknowledged", true).toString(), purchase.signature)
        listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK))
    }

    /**
     * The cancel reaches the listener before this returns, and the activity and params are
     * ignored; Play Billing shows its purchase screen and reports afterwards.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        return BillingResult(BillingResponseCode.OK)
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        /**
         * Builds with no listener and without pending purchases enabled, where Play Billing's
         * build throws.
         */
        fun build() = BillingClient(listener)
    }

    companion object {
        @JvmStatic fun newBuilder(context: Context) = Builder(context)
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class Purchase(val originalJson: String, val signature: String) {
    private val json = JSONObject(originalJson)
    val purchaseState get() = json.optInt("purchaseState", 1)
    val purchaseToken: String get() = json.optString("purchaseToken")
    val isAcknowledged get() = json.optBoolean("acknowledged", true)
    val products: List<String> get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.optString(it) } } ?: emptyList()
}

class ProductDetails(val productId: String, val productType: String, val title: String, val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?) {
    class OneTimePurchaseOfferDetails(val formattedPrice: String)
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var type = BillingClient.ProductType.INAPP
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var id = ""
            private var type = BillingClient.ProductType.INAPP
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list = listOf<Product>()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class AcknowledgePurchaseParams private constructor(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails?) {
        class Builder {
            private var details: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun build() = ProductDetailsParams(details)
        }
        companion object { @JvmStatic fun newBuilder() = Builder() }
    }
    class Builder {
        private var list = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(params: List<ProductDetailsParams>) = apply { list = params }
        fun build() = BillingFlowParams(list)
    }
    companion object { @JvmStatic fun newBuilder() = Builder() }
}

fun interface PurchasesUpdatedListener { fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) }
interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}
fun interface PurchasesResponseListener { fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) }
fun interface ProductDetailsResponseListener { fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) }
fun interface AcknowledgePurchaseResponseListener { fun onAcknowledgePurchaseResponse(billingResult: BillingResult) }
