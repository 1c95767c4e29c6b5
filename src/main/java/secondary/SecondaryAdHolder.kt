package secondary

import android.view.View
import app.ads.AdViewHolder
import com.google.android.material.card.MaterialCardView

/** The medium native ad layout (native_ad_medium). */
class SecondaryAdHolder(private val rootView: MaterialCardView) : AdViewHolder {
    override val containerView: View
        get() = rootView
}
