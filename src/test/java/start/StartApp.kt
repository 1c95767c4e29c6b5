// The README's start command, not a test (its name is outside surefire's test patterns):
//   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dclicks="type:fren,French,Done,Next"]
// Starts the app in Robolectric from the manifest's launcher activity, with the servers' base URL on
// stubs/apiserver, lets the clock run, follows each activity the app starts and prints every screen
// it reaches: the activity's name and its visible texts, buttons and edit fields.
package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import app.network.WeatherClient
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = ApiServer.start().also { WeatherClient.baseUrl = it.url }
        val clicks = System.getProperty("clicks", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                var screen = run(activity)
                println("== ${type.name}\n$screen")
                intent = shadowOf(activity).nextStartedActivity
                while (intent == null && clicks.isNotEmpty()) {
                    val label = clicks.removeAt(0)
                    val typed = if (label.startsWith("type:")) label.removePrefix("type:") else null
                    val view = find(activity.findViewById(android.R.id.content), if (typed == null) label else null)
                    println((if (typed == null) "-- click \"$label\"" else "-- type \"$typed\"") + if (view == null) ": not on screen" else "")
                    if (view == null) break
                    if (typed != null) (view as EditText).setText(typed) else view.performClick()
                    screen = run(activity).also { if (it != screen) println(it) }
                    intent = shadowOf(activity).nextStartedActivity
                }
            }
        } finally {
            server.close()
        }
    }

    /** Lets device time pass until the activity starts another or its screen stays the same for 10 s (at most 2 min). */
    private fun run(activity: Activity): String {
        var screen = dump(activity.findViewById(android.R.id.content), 0)
        var still = 0
        for (step in 1..240) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20)
            if (activity.isFinishing || shadowOf(activity).peekNextStartedActivity() != null) break
            val now = dump(activity.findViewById(android.R.id.content), 0)
            if (now == screen && ++still == 20) break
            if (now != screen) { screen = now; still = 0 }
        }
        return dump(activity.findViewById(android.R.id.content), 0)
    }

    private fun dump(view: View, depth: Int): String = when {
        !view.isShown -> ""
        view is ViewGroup -> (0 until view.childCount).joinToString("") { dump(view.getChildAt(it), depth + 1) }
        view is TextView && view.text.isNotBlank() -> {
            val kind = when (view) { is EditText -> "EditText"; is Button -> "Button"; else -> "TextView" }
            "  ".repeat(depth) + "$kind \"${view.text.toString().replace("\n", " ")}\"\n"
        }
        else -> ""
    }

    /** The shown view with that label, or with no label the first shown edit field. */
    private fun find(view: View, label: String?): View? = when {
        !view.isShown -> null
        label == null && view is EditText -> view
        label != null && view is TextView && view.text.toString().equals(label, ignoreCase = true) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), label) }
        else -> null
    }
}
