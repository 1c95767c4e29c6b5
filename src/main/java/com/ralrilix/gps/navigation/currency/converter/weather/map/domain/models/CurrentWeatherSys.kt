package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so even an empty object decodes, reading zeros.
 */
@Serializable
data class CurrentWeatherSys(
    val country: String="",
    val id: Int = 0,
    val sunrise: Long = 0,
    val sunset: Long = 0,
    val type: Int = 0
)
