package app.location

/** A forward geocoding request: resolve this free-text [placeName] to an address. */
data class AddressFromPlace(val placeName: String) : LocationEvent()
