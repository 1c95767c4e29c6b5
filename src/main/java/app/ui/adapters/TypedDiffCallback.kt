package app.ui.adapters

import androidx.recyclerview.widget.DiffUtil
import models.LanguageItem
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrencyModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesChildModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesParentModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.WeatherModel

/**
 * type selects the class both items are cast to: 0 currency, 1 nearby parent, 2 language, 3 nearby
 * child, 4 area, anything else weather. An item of another class throws ClassCastException. T is
 * the item type of the list it serves (raw in Java callers).
 */
class TypedDiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(o: T, n: T): Boolean = when (type) {
        0 -> (o as CurrencyModel) == (n as CurrencyModel)
        1 -> (o as NearbyPlacesParentModel) == (n as NearbyPlacesParentModel)
        2 -> (o as LanguageItem) == (n as LanguageItem)
        3 -> (o as NearbyPlacesChildModel) == (n as NearbyPlacesChildModel)
        4 -> (o as AreaModel) == (n as AreaModel)
        else -> (o as WeatherModel) == (n as WeatherModel)
    }
    /**
     * DiffUtil calls this only for pairs areItemsTheSame accepted; each type then compares one
     * field.
     */
    override fun areContentsTheSame(o: T, n: T): Boolean = when (type) {
        0 -> (o as CurrencyModel).countryCode == (n as CurrencyModel).countryCode
        1 -> (o as NearbyPlacesParentModel).titleText == (n as NearbyPlacesParentModel).titleText
        2 -> (o as LanguageItem).code == (n as LanguageItem).code
        3 -> (o as NearbyPlacesChildModel).itemImage == (n as NearbyPlacesChildModel).itemImage
        4 -> (o as AreaModel).areaId == (n as AreaModel).areaId
        else -> (o as WeatherModel).windSpeed == (n as WeatherModel).windSpeed
    }
}
