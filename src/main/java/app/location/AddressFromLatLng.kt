package app.location

import com.google.android.gms.maps.model.LatLng

/** A reverse geocoding request: resolve this [LatLng] to an address. */
data class AddressFromLatLng(val latLng: LatLng) : LocationEvent()
