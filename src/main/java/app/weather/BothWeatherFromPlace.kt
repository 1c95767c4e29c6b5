package app.weather

import app.picker.ActivityPickerHost

/**
 * As a data class, equality and hashCode use only placeName.
 */
data class BothWeatherFromPlace(val placeName: String) : ActivityPickerHost()
