// Stand-in for an AppLovin player-controls animation hook, named by app/ui/handlers/AnimationUpdateListener.kt. The
// AppLovin SDK is not rebuilt here: the hook does nothing.
package com.applovin.exoplayer2.ui

import android.animation.ValueAnimator

class b_2 {
    companion object {
        @JvmStatic
        fun a(target: b_2, animation: ValueAnimator) {
        }
    }
}
