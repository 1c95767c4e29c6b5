package inflaters

import android.view.LayoutInflater
import android.view.View
import app.ads.AdViewHolder
import com.ralrilix.gps.navigation.currency.converter.weather.map.R

/** The default big native ad layout (native_ad_large), for ad types without a layout of their own. */
class NativeAdInflater private constructor(override val containerView: View) : AdViewHolder {
    companion object {
        fun inflate(inflater: LayoutInflater): NativeAdInflater =
            NativeAdInflater(inflater.inflate(R.layout.native_ad_large, null, false))
    }
}
