/*
 * Turns each animator frame into a UI change on the target, and the kind picks how the target is
 * cast. The target must be the type that kind expects, and except for kind 3 the animated value
 * must be a Float, or the cast fails at runtime.
 */
package app.ui.handlers

import android.animation.ValueAnimator
import app.animation.ProgressAnimator
import viewbinding.SplashBinding
import app.drawable.LottieProgressDrawable
import app.widget.FadeController
import com.airbnb.lottie.AsyncUpdates
import com.applovin.exoplayer2.ui.PlayerControlsAnimation

class AnimationUpdateListener(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {

        when (kind) {

            0 -> {
                // The value is cut to an Int for both the bar and the label, so 42.7 shows as 42
                // and "42%".
                val p = animation.animatedValue as Float
                val binding = (target as SplashBinding)
                binding.progressBar.progress = p.toInt()
                binding.percentText.text = p.toInt().toString() + "%"

            }

            1 -> (target as FadeController).targetView.alpha = (animation.animatedValue as Float)

            2 -> {
                val drawable = target as LottieProgressDrawable
                // A null asyncUpdates counts as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidate path. Otherwise the progress goes straight to the composition layer.
                if (drawable.asyncUpdates ?: AsyncUpdates.AUTOMATIC == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.compositionLayer?.setProgress(drawable.animator.animatedValueAbsolute)
                }
            }

            3 -> {
                PlayerControlsAnimation.onAnimationUpdate(target as PlayerControlsAnimation, animation)
            }

            else -> {
                val progress = (animation.animatedValue) as Float

                (target as ProgressAnimator).overlay.alpha =
                    (animation.animatedValue as Float * 255).toInt()
                target.currentAlpha = progress

            }
        }

    }


}
