package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

/** A titled section of nearby place types. */
data class NearbyPlacesParentModel(
    val titleText: String,
    val itemlist: ArrayList<NearbyPlacesChildModel>)
