// Stand-in for LottieDrawable's progress state (async-update mode, composition layer, value animator), which
// LottieDrawable keeps private, as kind 2 of app/ui/handlers/AnimationUpdateListener.kt drives it.
package app.drawable

import android.graphics.drawable.Drawable
import com.airbnb.lottie.AsyncUpdates
import com.airbnb.lottie.model.layer.CompositionLayer
import com.airbnb.lottie.utils.LottieValueAnimator

abstract class LottieProgressDrawable : Drawable() {
    var asyncUpdates: AsyncUpdates? = null
    var compositionLayer: CompositionLayer? = null
    val animator = LottieValueAnimator()
}
