package app.premium

import app.billing.BillingResult
import app.billing.ProductDetails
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

            val productDetails = productDetailsList.firstOrNull {
                it.productId == "com.ralrilix.gps.navigation"
            } ?: return
            manager.purchase = productDetails

            manager.state.update {
                PurchasePriceModel(
                    productDetails.getPriceInfo()?.formattedPrice ?: ""
                )
            }
        } catch (_: Exception) {
        }
    }
}
