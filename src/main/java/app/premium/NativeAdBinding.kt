package app.premium

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Barrier
import app.ads.AdViewHolder
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import views.ViewFinder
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
            ViewFinder.findChild<ShapeableImageView>(
                variableId, inflatedView
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId
            )}")

            val variableId2 = R.id.ad_advertiser
            ViewFinder.findChild<MaterialTextView>(
                variableId2, inflatedView
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId2
            )}")

            val variableId3 = R.id.adCallToAction
            ViewFinder.findChild<AppCompatButton>(
                variableId3, inflatedView
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId3
            )}")

            val variableId4 = R.id.ad_headline
            ViewFinder.findChild<MaterialTextView>(
                variableId4, inflatedView
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId4
            )}")

            val materialCardView = inflatedView as MaterialCardView

            val variableId5 = R.id.ad_image
            ViewFinder.findChild<MaterialCardView>(
                variableId5, inflatedView
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId5
            )}")

            val variableId6 = R.id.chart_no_chart_barrier
            ViewFinder.findChild<Barrier>(
                variableId6, inflatedView
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId6
            )}")

            val variableId7 = R.id.native_ad_view
            ViewFinder.findChild<NativeAdView>(
                variableId7, inflatedView
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                variableId7
            )}")

            val variableId8 = R.id.native_ad_wrapper
            ViewFinder.findChild<MaterialCardView>(
                variableId8, inflatedView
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
