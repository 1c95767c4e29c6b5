package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

/**
 * A currency of the picker's list and, once fetched, the rate between the pair: units of TO per
 * one FROM, and units of FROM per one TO.
 */
data class CurrencyModel(
    var countryCode: String = "",
    var countryName: String = "",
    var perUnitFromValue: String = "",
    var perUnitToValue: String = ""
)
