package app.location.map

/**
 * What a map screen is for; MapController picks the map type, the my-location layer and the start
 * marker by it.
 */
enum class MapMarkerType {
    MY_LOCATION,
    NAVIGATION,
    TRAFFIC_FINDER,
    PARKING,
}
