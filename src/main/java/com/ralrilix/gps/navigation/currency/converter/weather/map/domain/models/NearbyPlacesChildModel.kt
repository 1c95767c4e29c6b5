/*
 * Pairs an integer image value with display text for one nearby-place item.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

data class NearbyPlacesChildModel(
    val itemImage: Int,
    val itemText: String)
