package app.premium

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/** Once the billing client is connected, restores the purchases the store holds. */
class BillingConnectionListener(private val rootView: Any) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            BillingManager.queryPurchases(rootView as BillingManager)
        }
    }

    override fun onBillingServiceDisconnected() {}
}
