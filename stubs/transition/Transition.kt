// Stand-ins for androidx.transition's TransitionNotification, TransitionListener and Transition, as
// app/ui/handlers/MultiCallback.kt notifies them.
package transition

class SceneChange

interface ChangeListener {
    fun onChangeStart(y: SceneChange)
    fun onChangeEnd(y: SceneChange)
    fun onChangeCancel(y: SceneChange)
    fun onChangePause()
    fun onChangeResume()
}

interface ListenerNotifier {
    fun notifyListener(w: ChangeListener, y: SceneChange, z: Boolean)
}
