/*
 * Picks what a premium-screen button does from a fixed action code: 0 and any unknown code close
 * the activity, and 1 tries to buy. A purchase needs a network connection, a ready billing client
 * and loaded product details. The first check that fails shows a short toast on the application
 * context through ToastHelper and stops.
 */
package app.ui.handlers

import android.view.View
import android.widget.Toast
import com.android.billingclient.api.BillingFlowParams
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import app.toast.ToastHelper
import app.toast.SafeToastContext as ToastContext

/**
 * Click handler for the buttons of [PremiumActivity]: closes the screen or starts the purchase flow.
 */
class PremiumClickListener(private val activity: PremiumActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> activity.finish()

            1 -> {
                val c = activity

                val productsHelper = c.productsPurchaseHelper

                val host = c.getCtx()

                // Connectivity is checked first, so an offline tap ends with the no-internet toast
                // and never reaches the billing client.
                if (!productsHelper.internetController.isConnected()) {
                    val notificationMessage = host.getString(R.string.no_internet_available)
                    try {
                        val ctx = AppClass.appContext
                        // With no application context the message is dropped without a toast, and
                        // the click still returns.
                        if (ctx != null) {
                            val toast = Toast.makeText(ctx, notificationMessage, Toast.LENGTH_SHORT)
                            ToastHelper.setContextCompat(toast.view, ToastContext(ctx))
                            ToastHelper(ctx, toast).show()
                        }
                    } catch (e: Exception) {
                        // A toast that cannot be shown is ignored
                    }
                    return
                }

                val purchase = productsHelper.purchase
                // Both readiness and loaded product details are required. A null client counts as
                // not ready, because the safe call yields null rather than true.
                if (productsHelper.billingClient?.isReady == true && purchase != null) {
                    // The property is read again because the check above cannot smart-cast it. The
                    // elvis return covers the client becoming null between the two reads.
                    val client = productsHelper.billingClient ?: return

                    val productDetailsParamsList = listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(purchase).build()
                    )

                    // The billing flow is launched with host as the activity and a single product
                    // entry built from the loaded details.
                    client.launchBillingFlow(host, BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build())
                    return
                }

                // Billing client not ready or product details not loaded yet
                val errorMessage = host.getString(R.string.billing_client_not_initialized)
                try {
                    val ctx = AppClass.appContext
                    if (ctx != null) {
                        val toast = Toast.makeText(ctx, errorMessage, Toast.LENGTH_SHORT)
                        ToastHelper.setContextCompat(toast.view, ToastContext(ctx))
                        ToastHelper(ctx, toast).show()
                    }
                } catch (e: Exception) {
                    // A toast that cannot be shown is ignored
                }
            }

            else -> activity.finish()
        }
    }
}
