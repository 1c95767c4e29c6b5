/*
 * Turns billing callbacks into BillingManager state: an acknowledgement result with a zero code
 * grants premium, and a product-details result stores the app product's details and formatted
 * price.
 */
package app.premium

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.update

class PurchaseResultListener(
    private val manager: BillingManager
) {

    fun handleBillingResult(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            manager.grantPremium()
        }
    }

    fun handlePurchases(
        billingResult: BillingResult,
        productDetailsList: ArrayList<ProductDetails>
    ) {
        try {
            if (billingResult.responseCode != 0 || productDetailsList.isEmpty()) return

            // Takes the first entry with the app's product id, and none means no change; a missing
            // one-time offer gives an empty price.
            val productDetails = productDetailsList.firstOrNull {
                it.productId == "com.ralrilix.gps.navigation"
            } ?: return
            manager.purchase = productDetails

            manager.state.update {
                PurchasePriceModel(
                    productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                )
            }
        } catch (_: Exception) {
        }
    }
}
