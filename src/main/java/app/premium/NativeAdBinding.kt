package app.premium

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Barrier
import app.ads.AdViewHolder
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class NativeAdBinding(
    private val rootView: Any = IntArray(2)
) : AdViewHolder {

    companion object {
        fun inflate(layoutInflater: LayoutInflater): NativeAdBinding {
            val inflatedView = layoutInflater.inflate(R.layout.native_ad_layout, null, false)

            val variableId = R.id.adChoices
            ViewBindings.findChildViewById<ShapeableImageView>(
                inflatedView, variableId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId
            )}")

            val variableId2 = R.id.ad_advertiser
            ViewBindings.findChildViewById<MaterialTextView>(
                inflatedView, variableId2
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId2
            )}")

            val variableId3 = R.id.adCallToAction
            ViewBindings.findChildViewById<AppCompatButton>(
                inflatedView, variableId3
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId3
            )}")

            val variableId4 = R.id.ad_headline
            ViewBindings.findChildViewById<MaterialTextView>(
                inflatedView, variableId4
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId4
            )}")

            val materialCardView = inflatedView as MaterialCardView

            val variableId5 = R.id.ad_image
            ViewBindings.findChildViewById<MaterialCardView>(
                inflatedView, variableId5
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId5
            )}")

            val variableId6 = R.id.chart_no_chart_barrier
            ViewBindings.findChildViewById<Barrier>(
                inflatedView, variableId6
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId6
            )}")

            val variableId7 = R.id.native_ad_view
            ViewBindings.findChildViewById<NativeAdView>(
                inflatedView, variableId7
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId7
            )}")

            val variableId8 = R.id.native_ad_wrapper
            ViewBindings.findChildViewById<MaterialCardView>(
                inflatedView, variableId8
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId8
            )}")

            return NativeAdBinding(materialCardView)
        }
    }

    val root: View
        get() = rootView as MaterialCardView

    override val containerView: View
        get() = root
}
