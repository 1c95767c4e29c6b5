package app.location.map

/** What LocationPermissionHelper asks for: the location permission, or location services (GPS) on. */
enum class LocationRequestType {
    LOCATION,
    GPS,
}
