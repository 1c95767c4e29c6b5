package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable

/**
 * cod is a String here but an Int in CurrentWeatherModel; city and list are required.
 */
@Serializable
data class ForecastingModel(
    val city: CastingCity,
    val cnt: Int=0,
    val cod: String="",
    val list: List<CastingMainData>,
    val message: Int=0
)
