/*
 * Builds a native ad view, fills it from a NativeAd and puts it into the caller's LinearLayout. It
 * also copies Remote Config values into AdConfig. showNativeAd picks a layout from isBigNative and
 * the ad type's ordinal. For layouts it inflates by raw ID, it checks that every needed view
 * exists, then wires the media view and hands the holder to bindNativeAd. bindNativeAd registers
 * the asset views on the NativeAdView and calls setNativeAd last. loadRemoteConfig does not touch
 * the view code; it only writes AdConfig fields.
 */
package app.location.map

import androidx.viewbinding.ViewBindings
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.ads.AdViewHolder
import app.ads.NativeSingleModel
import cards.CardAdBinder
import app.premium.AdType
import app.premium.NativeAdBinding
import primary.PrimaryAdHolder
import secondary.SecondaryAdHolder
import inflaters.NativeAdInflater
import java.util.ArrayList

object AdHelper {

    val pendingViews = ArrayList<NativeSingleModel>()

    /**
     * Replaces whatever adFrame holds with one freshly inflated ad view. With isBigNative,
     * ordinals 1, 3 and 5 inflate a layout by ID and wrap it in PrimaryAdHolder, CardAdBinder or
     * SecondaryAdHolder; 0 and every other ordinal use NativeAdInflater. For example, ordinal 2
     * falls to the else arm. A required view missing from a layout throws NullPointerException out
     * of this method before adFrame is touched.
     */
    fun showNativeAd(activity: Activity?, adFrame: LinearLayout, ad: NativeAd, isBigNative: Boolean, adType: AdType) {
        when {
            isBigNative -> {

                // Keying on ordinal ties the choice to the declaration order of AdType's
                // constants, so reordering them changes which layout each type gets.
                val binding: AdViewHolder = when (adType.ordinal) {
                    0 -> NativeAdInflater.inflate(LayoutInflater.from(activity))
                    1 -> {
                        val view = LayoutInflater.from(activity).inflate(2131558613, null, false)
                        // Every view the layout needs must be present, else report the first missing one
                        val missingId = when {
                            (ViewBindings.findChildViewById(view, R.id.ad_icon) as ShapeableImageView?) == null -> R.id.ad_icon
                            (ViewBindings.findChildViewById(view, R.id.ad_body) as MaterialTextView?) == null -> R.id.ad_body
                            (ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as AppCompatButton?) == null -> R.id.ad_call_to_action
                            (ViewBindings.findChildViewById(view, R.id.ad_headline) as MaterialTextView?) == null -> R.id.ad_headline
                            (ViewBindings.findChildViewById(view, R.id.ad_media) as MediaView?) == null -> R.id.ad_media
                            (ViewBindings.findChildViewById(view, 2131361885) as MaterialCardView?) == null -> 2131361885
                            (ViewBindings.findChildViewById(view, 2131362042) as ConstraintLayout?) == null -> 2131362042
                            (ViewBindings.findChildViewById(view, R.id.ad_view) as NativeAdView?) == null -> R.id.ad_view
                            (ViewBindings.findChildViewById(view, R.id.ad_app_icon_layout) as MaterialCardView?) == null -> R.id.ad_app_icon_layout
                            else -> 0
                        }
                        // The when yields 0 only when every lookup succeeded, because Android
                        // never assigns 0 as a resource ID. getResourceName puts the view's
                        // resource name, not its number, into the message.
                        if (missingId != 0) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                        }
                        // The layout's root must itself be a MaterialCardView, or this cast throws
                        // ClassCastException even after every child check passed.
                        PrimaryAdHolder(view as MaterialCardView)
                    }
                    // Ordinals 3 and 5 run identical checks and differ only in the layout inflated
                    // and the holder that wraps it.
                    3 -> {
                        val view = LayoutInflater.from(activity).inflate(2131558617, null, false)
                        // Every view the layout needs must be present, else report the first missing one
                        val missingId = when {
                            (ViewBindings.findChildViewById(view, R.id.ad_body) as MaterialTextView?) == null -> R.id.ad_body
                            (ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as AppCompatButton?) == null -> R.id.ad_call_to_action
                            (ViewBindings.findChildViewById(view, R.id.ad_headline) as MaterialTextView?) == null -> R.id.ad_headline
                            (ViewBindings.findChildViewById(view, R.id.ad_media) as MediaView?) == null -> R.id.ad_media
                            (ViewBindings.findChildViewById(view, 2131361885) as MaterialCardView?) == null -> 2131361885
                            (ViewBindings.findChildViewById(view, 2131361883) as ConstraintLayout?) == null -> 2131361883
                            (ViewBindings.findChildViewById(view, R.id.ad_view) as NativeAdView?) == null -> R.id.ad_view
                            (ViewBindings.findChildViewById(view, 2131362204) as Guideline?) == null -> 2131362204
                            (ViewBindings.findChildViewById(view, 2131362672) as ConstraintLayout?) == null -> 2131362672
                            else -> 0
                        }
                        if (missingId != 0) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                        }
                        CardAdBinder(view as MaterialCardView, 6)
                    }
                    5 -> {
                        val view = LayoutInflater.from(activity).inflate(2131558614, null, false)
                        // Every view the layout needs must be present, else report the first missing one
                        val missingId = when {
                            (ViewBindings.findChildViewById(view, R.id.ad_body) as MaterialTextView?) == null -> R.id.ad_body
                            (ViewBindings.findChildViewById(view, R.id.ad_call_to_action) as AppCompatButton?) == null -> R.id.ad_call_to_action
                            (ViewBindings.findChildViewById(view, R.id.ad_headline) as MaterialTextView?) == null -> R.id.ad_headline
                            (ViewBindings.findChildViewById(view, R.id.ad_media) as MediaView?) == null -> R.id.ad_media
                            (ViewBindings.findChildViewById(view, 2131361885) as MaterialCardView?) == null -> 2131361885
                            (ViewBindings.findChildViewById(view, 2131361883) as ConstraintLayout?) == null -> 2131361883
                            (ViewBindings.findChildViewById(view, R.id.ad_view) as NativeAdView?) == null -> R.id.ad_view
                            (ViewBindings.findChildViewById(view, 2131362204) as Guideline?) == null -> 2131362204
                            (ViewBindings.findChildViewById(view, 2131362672) as ConstraintLayout?) == null -> 2131362672
                            else -> 0
                        }
                        if (missingId != 0) {
                            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
                        }
                        SecondaryAdHolder(view as MaterialCardView)
                    }
                    else -> NativeAdInflater.inflate(LayoutInflater.from(activity))
                }
                // A view can have only one parent, and the addView below throws
                // IllegalStateException if it still has one, so any existing parent is emptied
                // first. removeAllViews also detaches that parent's other children. Errors here
                // are ignored and the ad is still shown.
                try {
                    val v = binding.containerView
                    if (v.parent != null) {
                        (v.parent as ViewGroup).removeAllViews()
                    }
                } catch (_: Exception) {
                }

                // The media view is set on the NativeAdView before bindNativeAd calls setNativeAd.
                // Both lookups assume the holder's layout contains ad_media and ad_view; if either
                // is absent, these lines throw.
                val mediaView = binding.containerView.findViewById<MediaView>(R.id.ad_media)
                binding.containerView.findViewById<NativeAdView>(R.id.ad_view).apply {
                    this.mediaView = mediaView
                }

                // The listener is called each time a child is added to or removed from the media
                // view, such as the content the SDK renders into it.
                mediaView.setOnHierarchyChangeListener(AdHierarchyListener())
                bindNativeAd(ad, binding)

                adFrame.visibility = View.VISIBLE

                // Clearing first leaves adFrame holding only this ad; if clearing throws, the
                // error is swallowed and the add still runs.
                try {
                    adFrame.removeAllViews()
                } catch (_: Exception) {
                }

                adFrame.addView(binding.containerView)
            }

            else -> {

                // Both arms inflate NativeAdBinding, so without isBigNative the ad type does not
                // change the layout.
                val binding = when (adType.ordinal) {
                    5 -> NativeAdBinding.inflate(LayoutInflater.from(activity))
                    else -> NativeAdBinding.inflate(LayoutInflater.from(activity))
                }

                try {
                    // binding.root is cast to MaterialCardView here and again when added, so this
                    // layout's root must be one.
                    if ((binding.root as MaterialCardView).parent != null) {
                        ((binding.root as MaterialCardView).parent as ViewGroup).removeAllViews()
                    }
                } catch (_: Exception) {
                }
                // NativeAdBinding is passed as an AdViewHolder, so its containerView must hold
                // ad_view, which bindNativeAd looks up unconditionally.
                bindNativeAd(ad, binding)

                adFrame.visibility = View.VISIBLE

                try {
                    adFrame.removeAllViews()
                } catch (_: Exception) {
                }

                adFrame.addView(binding.root as MaterialCardView)
            }
        }
    }

    /**
     * Binds one NativeAd to the views inside binding.containerView. ad_view must exist, or the
     * assignments below throw. The other lookups may return null, and that asset is then left
     * unfilled. Each field is written only when its view has the expected class: headline an
     * AppCompatTextView, body a TextView, call to action an AppCompatButton, icon an
     * AppCompatImageView.
     */
    fun bindNativeAd(nativeAd: NativeAd, binding: AdViewHolder) {
        val adView = binding.containerView.findViewById<NativeAdView>(R.id.ad_view)

        adView.headlineView = binding.containerView.findViewById(R.id.ad_headline)
        adView.bodyView = binding.containerView.findViewById(R.id.ad_body)
        adView.callToActionView = binding.containerView.findViewById<AppCompatButton>(R.id.ad_call_to_action)
        adView.iconView = binding.containerView.findViewById(R.id.ad_icon)

        (adView.headlineView as? AppCompatTextView)?.let {
            // A null headline clears the text rather than hiding the view, unlike body and call to
            // action below.
            it.text = nativeAd.headline
        }

        // An absent body or call to action is set GONE so the layout closes the gap. VISIBLE is
        // set explicitly otherwise, so a holder bound again with a fuller ad shows the view again.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.let {
                it.text = nativeAd.body
            }
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? AppCompatButton)?.let {
                it.text = nativeAd.callToAction
            }
        }

        // Icon visibility is set on the surrounding ad_app_icon_layout card, not the icon view. If
        // the layout has no such card, the lookup yields null and nothing is hidden or shown.
        if (nativeAd.icon == null) {
            adView.findViewById<MaterialCardView>(R.id.ad_app_icon_layout)?.visibility = View.GONE
        } else {
            (adView.iconView as? AppCompatImageView)?.let {
                it.setImageDrawable(nativeAd.icon?.drawable)
            }
            adView.findViewById<MaterialCardView>(R.id.ad_app_icon_layout)?.visibility = View.VISIBLE
        }
        // Runs after every asset view is registered and filled, so the SDK attaches the ad to the
        // finished views.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Reads the values active in remoteConfig at call time, so fetched values appear only if a
     * fetch was activated before this call. A key with neither a remote nor an in-app default
     * value reads as false for booleans and 0 for longs, and that becomes the stored value.
     */
    fun loadRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        AdConfig.TAG

        remoteConfig.getString("AdsBgColor")
        remoteConfig.getString("AdsAttrColor")
        remoteConfig.getString("AdsCTAColor")

        // Longs are stored exactly as returned, with no range check, so zero or negative values
        // pass straight into AdConfig.
        AdConfig.SPLASH_TIME = remoteConfig.getLong("SPLASH_TIME")
        AdConfig.OPEN_TIME = remoteConfig.getLong("OPEN_AD_TIME")
        remoteConfig.getLong("MAIN_INTER_COUNTER_VALUE")

        AdConfig.OPEN_AD_ENABLE = remoteConfig.getBoolean("OPEN_AD_ENABLE")
        AdConfig.INTER_LOADING_ENABLE = remoteConfig.getBoolean("INTER_LOADING_ENABLE")
        AdConfig.SPLASH_INTER_ENABLE = remoteConfig.getBoolean("SPLASH_INTER_ENABLE")
        AdConfig.MAIN_INTER_ENABLE = remoteConfig.getBoolean("MAIN_INTER_ENABLE")
        remoteConfig.getBoolean("SHOW_PRE_LOADED_INTER")
        remoteConfig.getBoolean("SHOW_INTER_ON_BACK")

        AdConfig.ROUTE_FINDER_NATIVE_ENABLE = remoteConfig.getBoolean("ROUTE_FINDER_NATIVE_ENABLE")
        AdConfig.LOCATION_NATIVE_ENABLE = remoteConfig.getBoolean("LOCATION_NATIVE_ENABLE")
        AdConfig.LOCATION_BANNER_ENABLE = remoteConfig.getBoolean("LOCATION_BANNER_ENABLE")
        AdConfig.MAIN_SMALL_NATIVE_ENABLE = remoteConfig.getBoolean("MAIN_SMALL_NATIVE_ENABLE")
        AdConfig.COMPASS_BANNER_ENABLE = remoteConfig.getBoolean("COMPASS_BANNER_ENABLE")
        AdConfig.TRAFFIC_BANNER_ENABLE = remoteConfig.getBoolean("TRAFFIC_BANNER_ENABLE")
        remoteConfig.getBoolean("PARKING_NATIVE_ENABLE")
        AdConfig.BOARDING_NATIVE_ENABLE = remoteConfig.getBoolean("BOARDING_NATIVE_ENABLE")
        AdConfig.WEATHER_SMALL_NATIVE_ENABLE = remoteConfig.getBoolean("WEATHER_SMALL_NATIVE_ENABLE")
        AdConfig.PARKING_HISTORY_SMALL_NATIVE_ENABLE = remoteConfig.getBoolean("PARKING_HISTORY_SMALL_NATIVE_ENABLE")
        remoteConfig.getBoolean("NEAR_BY_PLACES_SMALL_NATIVE_ENABLE")
        AdConfig.VOICE_BANNER_ENABLE = remoteConfig.getBoolean("VOICE_BANNER_ENABLE")
        remoteConfig.getBoolean("MAIN_COLLAPSIBLE_ENABLE")
        AdConfig.MAIN_EXIT_NATIVE_ENABLE = remoteConfig.getBoolean("MAIN_EXIT_NATIVE_ENABLE")

        // DARK_THEME_DEFAULT is read in the same pass as the ad flags and stored in AdConfig
        // alongside them.
        AdConfig.DARK_THEME_DEFAULT = remoteConfig.getBoolean("DARK_THEME_DEFAULT")
        AdConfig.SENSOR_ACTIVITY_BANNER_ENABLE = remoteConfig.getBoolean("SENSOR_ACTIVITY_BANNER_ENABLE")
        AdConfig.CURRENCY_RATES_BANNER_ENABLE = remoteConfig.getBoolean("CURRENCY_RATES_BANNER_ENABLE")
        AdConfig.NEAR_BY_PLACES_BANNER_ENABLE = remoteConfig.getBoolean("NEAR_BY_PLACES_BANNER_ENABLE")
        AdConfig.NEAR_BY_PLACES_NATIVE_ENABLE = remoteConfig.getBoolean("NEAR_BY_PLACES_NATIVE_ENABLE")
        AdConfig.MAIN_BANNER_ENABLE = remoteConfig.getBoolean("MAIN_BANNER_ENABLE")

        remoteConfig.getBoolean("EXIT_RECTANGLE_BANNER_ENABLE")

        // The field name differs in case from its key; Remote Config must define the key string
        // INSTANT_INTERSTITIAL_TIME.
        AdConfig.Instant_Interstitial_Time = remoteConfig.getLong("INSTANT_INTERSTITIAL_TIME")

        remoteConfig.getBoolean("NEAR_BY_BANNER_ENABLE")
        remoteConfig.getBoolean("WEATHER_BANNER_ENABLE")

        remoteConfig.getBoolean("ROUTE_FINDER_INTER_ENABLE")
        remoteConfig.getBoolean("VOICE_NAVIGATION_INTER_ENABLE")

        remoteConfig.getBoolean("WEATHER_INTER_ENABLE")
        remoteConfig.getBoolean("NEAR_BY_PLACES_INTER_ENABLE")
        remoteConfig.getBoolean("PARKING_REMINDER_INTER_ENABLE")
        remoteConfig.getBoolean("CURRENCY_RATE_INTER_ENABLE")
        remoteConfig.getBoolean("CURRENT_LOCATION_INTER_ENABLE")
        remoteConfig.getBoolean("TRAFFIC_LOCATOR_INTER_ENABLE")
        remoteConfig.getBoolean("COMPASS_INTER_ENABLE")
        remoteConfig.getBoolean("SENSOR_INFO_INTER_ENABLE")
        remoteConfig.getBoolean("LANGUAGES_INTER_ENABLE")

        AdConfig.APP_LANGUAGE_NATIVE_ENABLE = remoteConfig.getBoolean("APP_LANGUAGE_NATIVE_ENABLE")
    }

}
