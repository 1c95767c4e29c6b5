package app.location

/** A request to LocationViewModel.handleEvent. */
sealed class LocationEvent

/** The address of the device's current position. */
object CurrentAddressRequest : LocationEvent()

/** One current fix, sent as a state with the position. */
object CurrentPositionRequest : LocationEvent()

/** Continuous position updates, each sent as a state. */
object LocationUpdatesRequest : LocationEvent()
