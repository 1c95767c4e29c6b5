// Stand-in for a library fade helper (the view it fades), driven by kind 1 of app/ui/handlers/AnimationUpdateListener.kt.
package app.widget

import android.view.View

class FadeController(val targetView: View)
