// Stand-in for an AppLovin player-controls animation hook, named by app/ui/handlers/AnimationUpdateListener.kt. The
// AppLovin SDK is not rebuilt here: the hook does nothing.
package com.applovin.exoplayer2.ui

import android.animation.ValueAnimator

class PlayerControlsAnimation {
    companion object {
        @JvmStatic
        fun onAnimationUpdate(target: PlayerControlsAnimation, animation: ValueAnimator) {
        }
    }
}
