package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding; clouds, coord, main, sys, weather and wind
 * have none, so decoding fails without them.
 */
@Serializable
data class CurrentWeatherModel(
    val base: String="",
    val clouds: CastingClouds,
    val cod: Int=0,
    val coord: CastingCoordinates,
    val dt: Int=0,
    val id: Int=0,
    val main: CastingMain,
    val name: String="",
    val sys: CurrentWeatherSys,
    val timezone: Int=0,
    val visibility: Long=0,
    val weather: List<CastingWeatherCondition>,
    val wind: CastingWind
)
