/*
 * Inflates the native ad layout and checks that each view the ad needs is present before handing
 * out the layout's root card as the ad container. inflate looks up eight child views by id and
 * throws a NullPointerException naming the resource if any is missing, but keeps none of them.
 * Only the root, cast to MaterialCardView, is stored. root and containerView both return that
 * card, so callers reach it through the AdViewHolder interface.
 */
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

/**
 * rootView is typed Any and cast on each access to root, so it must hold a MaterialCardView.
 */
class NativeAdBinding(
    private val rootView: Any = IntArray(2)
) : AdViewHolder {

    companion object {
        fun inflate(layoutInflater: LayoutInflater): NativeAdBinding {
            // Inflated with no parent, so the root's layout params from the layout file are not
            // applied until the caller adds the view to a container.
            val inflatedView = layoutInflater.inflate(R.layout.native_ad_layout, null, false)

            val adChoicesId = R.id.adChoices
            // Each lookup only verifies presence and the found view is discarded, so a missing id
            // fails here rather than later when the ad is bound.
            ViewBindings.findChildViewById<ShapeableImageView>(
                inflatedView, adChoicesId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                adChoicesId
            )}")

            val advertiserId = R.id.ad_advertiser
            ViewBindings.findChildViewById<MaterialTextView>(
                inflatedView, advertiserId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                advertiserId
            )}")

            val callToActionId = R.id.adCallToAction
            ViewBindings.findChildViewById<AppCompatButton>(
                inflatedView, callToActionId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                callToActionId
            )}")

            val headlineId = R.id.ad_headline
            ViewBindings.findChildViewById<MaterialTextView>(
                inflatedView, headlineId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                headlineId
            )}")

            // Throws ClassCastException if the layout's top element is not a MaterialCardView.
            val materialCardView = inflatedView as MaterialCardView

            val imageId = R.id.ad_image
            ViewBindings.findChildViewById<MaterialCardView>(
                inflatedView, imageId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                imageId
            )}")

            val barrierId = R.id.chart_no_chart_barrier
            ViewBindings.findChildViewById<Barrier>(
                inflatedView, barrierId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                barrierId
            )}")

            val nativeAdViewId = R.id.native_ad_view
            ViewBindings.findChildViewById<NativeAdView>(
                inflatedView, nativeAdViewId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                nativeAdViewId
            )}")

            val wrapperId = R.id.native_ad_wrapper
            ViewBindings.findChildViewById<MaterialCardView>(
                inflatedView, wrapperId
            ) ?: throw NullPointerException("Missing required view with ID: ${inflatedView.resources.getResourceName(
                wrapperId
            )}")

            return NativeAdBinding(materialCardView)
        }
    }

    /**
     * Cast on every read; with rootView from inflate, this is the inflated card.
     */
    val root: View
        get() = rootView as MaterialCardView

    override val containerView: View
        get() = root
}
