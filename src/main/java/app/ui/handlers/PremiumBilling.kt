package app.ui.handlers

import com.android.billingclient.api.BillingClient

// The ready state under the property form that the premium click handler reads.
val BillingClient.isReady: Boolean get() = isReady()
