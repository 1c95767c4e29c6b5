package cards

import android.view.View
import app.ads.AdViewHolder
import com.google.android.material.card.MaterialCardView

/** The small native ad layout (native_ad_small); [variant] is the caller's layout variant number. */
class CardAdBinder(private val rootView: MaterialCardView, val variant: Int) : AdViewHolder {
    override val containerView: View
        get() = rootView
}
