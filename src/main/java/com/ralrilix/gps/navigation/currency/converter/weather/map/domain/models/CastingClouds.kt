package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable

/**
 * A missing "all" field decodes as 0.
 */
@Serializable
data class CastingClouds(val all:Int = 0)
