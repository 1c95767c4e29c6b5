package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

/**
 * One weather entry as shown: current conditions or one 3-hour forecast step.
 */
data class WeatherModel(
    val tempValue: Double,
    val description: String,
    val weatherIcon: String,
    val weatherIconId: Double,
    val pressure: String,
    val humidity: String,
    val windSpeed: String,
    val sunset: Long,
    val sunrise: Long,
    val clouds: Int,
    val city: String,
    val tempFValue: Double,
    val feelsLike: String,
    val visibility: String,
    val precipitation: String = "",
    val dateTime: String = "",
    val time: String = "",
    val date: String = "",
    val dateTimeFormatted: String = "",
    val iconResId: Int,
    val temp: String,
    val tempF: String,
    val isWeekly: Boolean = false
)
