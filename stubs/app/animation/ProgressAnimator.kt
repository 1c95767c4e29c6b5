// Stand-in for a library scrim animator (overlay drawable and its current alpha), driven by the last kind of
// app/ui/handlers/AnimationUpdateListener.kt.
package app.animation

import android.graphics.drawable.Drawable

class ProgressAnimator(val overlay: Drawable) {
    var currentAlpha = 0f
}
