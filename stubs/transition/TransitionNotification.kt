// Stand-in for androidx.transition's Transition.TransitionNotification (package-private there), as
// app/ui/handlers/MultiCallback.kt notifies the real TransitionListener with it.
package transition

import androidx.transition.Transition

interface TransitionNotification {
    fun notifyListener(listener: Transition.TransitionListener, transition: Transition, isReverse: Boolean)
}
