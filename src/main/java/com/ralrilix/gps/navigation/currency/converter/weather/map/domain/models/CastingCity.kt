package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable

/**
 * coord has no default, so input without it fails to decode; other missing fields take their
 * defaults.
 */
@Serializable
data class CastingCity(val coord: CastingCoordinates, val country:String = "", val id:Int = 0,
               val name:String = "", val population:Int = 0, val sunrise:Long = 0,
               val sunset:Long = 0, val timezone:Int = 0)
