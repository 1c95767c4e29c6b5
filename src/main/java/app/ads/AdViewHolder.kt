package app.ads

import android.view.View

/** A native ad layout's binding: its root holds the NativeAdView (R.id.ad_view). */
interface AdViewHolder {
    val containerView: View
}
