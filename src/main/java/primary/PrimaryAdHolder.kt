package primary

import android.view.View
import app.ads.AdViewHolder
import com.google.android.material.card.MaterialCardView

/** The large native ad layout (native_ad_large). */
class PrimaryAdHolder(private val rootView: MaterialCardView) : AdViewHolder {
    override val containerView: View
        get() = rootView
}
