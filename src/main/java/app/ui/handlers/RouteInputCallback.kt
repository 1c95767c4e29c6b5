/*
 * Passes one untyped argument to one of eight branches picked by mode: filling a field on the
 * route, traffic, voice or weather screen, formatting a header parameter, configuring an HTTP
 * request, removing a main-thread callback, or settling a future. activity and binding hold
 * whatever type each branch casts them to, so constructor values that don't match the mode throw
 * ClassCastException.
 */
package app.ui.handlers

import viewbinding.RouteFinderBinding
import viewbinding.TrafficLocatorBinding
import viewbinding.VoiceNavigationBinding
import viewbinding.WeatherBinding
import app.location.AddressFromPlace
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.RouteFinder
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.VoiceNavigationActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.weather.WeatherActivity
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.escapeIfNeeded
import kotlinx.coroutines.Deferred
import java.util.concurrent.CompletableFuture

// Callback shared by several screens and library helpers; [mode] selects the branch that runs.
class RouteInputCallback(
    private val mode: Int,
    private val activity: Any?,
    private val binding: Any?,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (mode) {
        // hasRoute picks the target field: when true the text goes into the start field, otherwise
        // into the end field, and both cursors are then moved to the end.
        0 -> {
            val value = p1 as String
            val routeFinder = activity as RouteFinder
            val bnd = binding as RouteFinderBinding
            if (routeFinder.hasRoute) bnd.etStartLocation.setText(value) else bnd.etEndLocation.setText(value)
            bnd.etStartLocation.setSelection(bnd.etStartLocation.length())
            bnd.etEndLocation.setSelection(bnd.etEndLocation.length())
        }

        1 -> {
            val place = p1 as String
            val trafficActivity = activity as TrafficLocatorActivity
            trafficActivity.binding.etSearch.setText(place)
            trafficActivity.binding.etSearch.setSelection(place.length)
            // The query is read from the traffic locator's own search field after it is trimmed, not from
            // place.
            val query = (binding as TrafficLocatorBinding).etSearch.text.toString().trim()
            // The trimmed query goes to the traffic view model as an AddressFromPlace event, and
            // the explicit Unit makes the branch return Unit.
            trafficActivity.viewModel.handleEvent(AddressFromPlace(query))
            Unit
        }

        // In this branch the binding arrives in activity and the screen in binding; the search
        // input is filled and then submitted at once.
        2 -> {
            val value = p1 as String
            val activityBinding = activity as VoiceNavigationBinding
            val voiceActivity = binding as VoiceNavigationActivity
            activityBinding.searchInput.setText(value)
            activityBinding.searchInput.setSelection(activityBinding.searchInput.length())
            voiceActivity.submitSearch()
            Unit
        }

        3 -> {
            val city = p1 as String
            val weatherActivity = activity as WeatherActivity
            val bnd = binding as WeatherBinding
            weatherActivity.updateCity(city)
            bnd.cityInput.setText(city)
            bnd.cityInput.setSelection(bnd.cityInput.length())
        }

        // Yields name=value, and escapeIfNeeded escapes or quotes the value only when it needs it.
        4 -> (p1 as HeaderValueParam).let { "${it.name}=${it.value.escapeIfNeeded()}" }
        // A non-null Int in activity overrides the URL port before the builder lambda held in
        // binding runs, and the builder itself is returned.
        5 -> (p1 as HttpRequestBuilder).apply { (activity as Int?)?.let { url.port = it }; (binding as HttpRequestBuilder.() -> Unit)() }
        // Modes other than 0 to 6 settle the future held in activity: a null argument completes it
        // with the result of the Deferred in binding, and a Throwable completes it exceptionally.
        6 -> android.os.Handler(android.os.Looper.getMainLooper()).removeCallbacks(binding as Runnable)
        else -> (activity as CompletableFuture<Any?>).let { f ->
            if (p1 == null) f.complete((binding as Deferred<*>).getCompleted()) else f.completeExceptionally(p1 as Throwable)
        }
    }
}
