package app.picker

/**
 * Base of the events a screen hands its view model, such as BothWeatherFromPlace.
 */
abstract class ActivityPickerHost
