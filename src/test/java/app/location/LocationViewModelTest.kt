/*
 * Feeds the location view model fake device positions and geocoder answers and checks the
 * LocationState it emits for each event. The view model sits on a real repository built from the
 * fused location client, a location request and a Robolectric-shadowed Geocoder whose answer list
 * the answer helper sets. nextState launches a collector of the first state and pumps the main
 * looper until it arrives. Permissions granted in a test stay granted for its later steps.
 */
package app.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.placeDevice

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val geocoder = Geocoder(app, Locale.getDefault())

    // Built as the app's SwitchingProvider builds them.
    private val viewModel = LocationViewModel(LocationRepository(
        LocationServices.getFusedLocationProviderClient(app), LocationRequest.Builder(100, 5000L).build(),
        app, geocoder))

    /**
     * Replaces the shadow geocoder's answer list. Calling it with no addresses makes the next
     * lookup return an empty list.
     */
    private fun answer(vararg addresses: Address) = shadowOf(geocoder).setFromLocation(addresses.toList())

    private fun address(line: String, latitude: Double, longitude: Double) = Address(Locale.US).also {
        it.setAddressLine(0, line)
        it.locality = "Berlin"
        it.countryName = "Germany"
        it.latitude = latitude
        it.longitude = longitude
    }

    /** The next state a screen would collect; [step] is how far the clock moves while waiting. */
    private fun nextState(step: Duration = Duration.ZERO): LocationState {
        var state: LocationState? = null
        viewModel.viewModelScope.launch { state = viewModel.state.first() }
        // Polls for at most 10 000 ms of real time, sleeping 5 ms per pass. A zero step runs only
        // work already due, so only a non-zero step lets delayed tasks fire.
        val deadline = System.currentTimeMillis() + 10_000
        while (state == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            Thread.sleep(5)
        }
        return state ?: throw AssertionError("no state")
    }

    @Test
    fun currentLocationIsTheAddressOfTheDevicePosition() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placeDevice(52.5163, 13.3777)
        answer(address("Pariser Platz 1", 52.5163, 13.3777))
        viewModel.handleEvent(CurrentAddressRequest)
        // The expected state holds the address line, locality, country, an empty fourth field and
        // the position.
        assertEquals(LocationState("Pariser Platz 1", "Berlin", "Germany", "", LatLng(52.5163, 13.3777)), nextState())
    }

    @Test
    fun notFoundWithoutBothPermissionsOrAFixOrAnAddress() {
        answer(address("Pariser Platz 1", 52.5163, 13.3777))
        // Only coarse location is granted here, so the first request runs without fine location.
        // Grants add up, so the next step has both.
        shadowOf(app).grantPermissions(ACCESS_COARSE_LOCATION)
        viewModel.handleEvent(CurrentAddressRequest)
        assertEquals(LocationState(), nextState())

        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION)
        viewModel.handleEvent(CurrentAddressRequest)
        // No device position was placed, so the one-second step lets time pass while no fix
        // arrives.
        assertEquals("no fix", LocationState(), nextState(Duration.ofSeconds(1)))

        answer()
        placeDevice(52.5163, 13.3777)
        viewModel.handleEvent(CurrentAddressRequest)
        assertEquals("no address", LocationState(), nextState())

        // With a geocoder error set, each of the three event kinds must still yield the empty
        // default state.
        shadowOf(geocoder).setErrorMessage("service not available")
        for (event in listOf(CurrentAddressRequest, AddressFromPlace("alexanderplatz"), AddressFromLatLng(LatLng(52.5, 13.4)))) {
            viewModel.handleEvent(event)
            assertEquals("geocoder error", LocationState(), nextState())
        }
    }

    @Test
    fun placeNameAndPositionAreLookedUp() {
        answer(address("Alexanderplatz", 52.5219, 13.4132))
        viewModel.handleEvent(AddressFromPlace("alexanderplatz"))
        assertEquals(LatLng(52.5219, 13.4132), nextState().latLng)

        answer(address("Unter den Linden 6", 52.5176, 13.3936))
        viewModel.handleEvent(AddressFromLatLng(LatLng(52.5176, 13.3936)))
        assertEquals("Unter den Linden 6", nextState().address)
    }

    @Test
    fun trackingSendsEachPositionOrOneFix() {
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placeDevice(52.0, 13.0)
        viewModel.handleEvent(LocationUpdatesRequest)
        assertEquals(LatLng(52.0, 13.0), nextState().latLng)
        placeDevice(52.1, 13.1)
        // Moving the device after LocationUpdatesRequest produces a second state without any new
        // event.
        assertEquals(LatLng(52.1, 13.1), nextState().latLng)

        viewModel.handleEvent(CurrentPositionRequest)
        // CurrentPositionRequest answers with the last placed position, 52.1, 13.1.
        assertEquals(LatLng(52.1, 13.1), nextState().latLng)
    }
}
