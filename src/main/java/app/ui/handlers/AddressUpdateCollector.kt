package app.ui.handlers

import viewbinding.RouteFinderBinding
import app.extensions.setVisible
import app.location.LocationState

// Puts a newly resolved address into the start field and hides the loading indicator.
class AddressUpdateCollector(private val binding: RouteFinderBinding) : suspend (LocationState) -> Unit {
    override suspend fun invoke(value: LocationState) {
        // An empty address is ignored, so the spinner stays visible and the icon hidden until a
        // non-empty address arrives.
        if (value.address.isNotEmpty()) {
            binding.etStartLocation.setText(value.address)
            // This puts the cursor after the filled-in address.
            binding.etStartLocation.setSelection(binding.etStartLocation.length())
            setVisible(binding.pbAddress, false)
            setVisible(binding.ivCurrentAddress, true)
        }
    }
}
