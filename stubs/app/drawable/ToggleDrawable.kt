// Stand-ins for Lottie's async-update mode (handing on to com.airbnb.lottie.AsyncUpdates) and LottieDrawable's
// progress state (update mode, composition layer, animator), as kind 2 of app/ui/handlers/AnimationUpdateListener.kt
// drives them.
package app.drawable

import android.graphics.drawable.Drawable
import com.airbnb.lottie.model.layer.CompositionLayer

typealias DrawableState = com.airbnb.lottie.AsyncUpdates

abstract class ToggleDrawable : Drawable() {
    var updateMode: DrawableState? = null
    var layer: CompositionLayer? = null
    val animator = Progress()

    class Progress {
        var value = 0f

        fun currentProgress(): Float = value
    }
}
