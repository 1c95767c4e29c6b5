/*
 * Receives fused orientation updates as their listener and exposes the compass state as a
 * read-only StateFlow backed by mutableState, which CompassStateUpdater writes. Each update is
 * handled in its own coroutine, and clearing the view model unregisters the host's listener.
 */
package compass

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.location.DeviceOrientation
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.FusedOrientationProviderClient

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CompassViewModel(val host: CompassSensorHost) : ViewModel(), DeviceOrientationListener {
    val mutableState = MutableStateFlow(CompassState(null, ""))
    val state: StateFlow<CompassState> = mutableState.asStateFlow()

    override fun onCleared() {
        // Returns early when no listener is registered. Otherwise it removes the listener from the
        // orientation client and drops the reference.
        val listener = host.listener as CompassViewModel? ?: return
        host.orientationClient.removeOrientationUpdates(listener)
        host.listener = null
    }

    override fun onDeviceOrientationChanged(orientation: DeviceOrientation) {
        val heading = orientation.headingDegrees
        viewModelScope.launch {
            CompassStateUpdater(this@CompassViewModel, heading, orientation).update()
        }
    }
}
