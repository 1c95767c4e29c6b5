package testing

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.binding.SingletonComponent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

// What the screen tests share: a screen opened as the app opens it, the main looper run until background work
// answers, a speech answer, the device's position, the app's one geocoder, an app that opens links, the network.

fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { it.get().setTheme(R.style.AppTheme) }.setup().get()

/** The one view under [root] whose label (content description) is [label], as a user finds it. */
fun labelled(root: View, label: String): View =
    ArrayList<View>().also { root.findViewsWithText(it, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        .single { it.contentDescription == label }

/** Runs the main looper until [done] (lookups answer on background threads); fails with [what] if it never is. */
fun waitFor(what: String = "timed out", done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    assertTrue(what, done())
}

/** Answers the speech input that [screen] asked for with [words]. */
fun speak(screen: Activity, words: String) {
    val asked = shadowOf(screen).nextStartedActivityForResult
    assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
    shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
        Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
}

/** The device's GPS reports a fresh fix at [latitude], [longitude]. */
fun placeDevice(latitude: Double, longitude: Double) =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude; it.longitude = longitude
            it.time = System.currentTimeMillis(); it.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })

/** The app's one Geocoder answers with [addresses] (a shadow's answers belong to its own instance). */
fun geocoderAnswers(vararg addresses: Address) =
    shadowOf(((RuntimeEnvironment.getApplication() as AppClass).generatedComponent() as SingletonComponent)
        .geocoderProvider.get() as Geocoder).setFromLocation(addresses.toList())

/** Some app opens ACTION_VIEW links of [scheme] (no maps app or browser here). */
fun linksOpen(scheme: String) {
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    val viewer = ComponentName("org.example.$scheme", "org.example.$scheme.Open")
    packageManager.addActivityIfNotPresent(viewer)
    packageManager.addIntentFilterForActivity(viewer,
        IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme(scheme) })
}

/** The map stand-in in [screen]'s map fragment in [container]. */
fun mapOf(screen: FragmentActivity, container: Int): GoogleMap {
    var map: GoogleMap? = null
    (screen.supportFragmentManager.findFragmentById(container) as SupportMapFragment).getMapAsync { map = it }
    shadowOf(Looper.getMainLooper()).idle()
    return map!!
}

/** The default network has internet ([on]) or is up without it. */
fun online(on: Boolean = true) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { if (on) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}
