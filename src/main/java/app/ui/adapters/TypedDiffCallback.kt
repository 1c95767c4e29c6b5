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
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = when (type) {
        0 -> (oldItem as CurrencyModel) == (newItem as CurrencyModel)
        1 -> (oldItem as NearbyPlacesParentModel) == (newItem as NearbyPlacesParentModel)
        2 -> (oldItem as LanguageItem) == (newItem as LanguageItem)
        3 -> (oldItem as NearbyPlacesChildModel) == (newItem as NearbyPlacesChildModel)
        4 -> (oldItem as AreaModel) == (newItem as AreaModel)
        else -> (oldItem as WeatherModel) == (newItem as WeatherModel)
    }
    /**
     * DiffUtil calls this only for pairs areItemsTheSame accepted; each type then compares one
     * field.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = when (type) {
        0 -> (oldItem as CurrencyModel).countryCode == (newItem as CurrencyModel).countryCode
        1 -> (oldItem as NearbyPlacesParentModel).titleText == (newItem as NearbyPlacesParentModel).titleText
        2 -> (oldItem as LanguageItem).code == (newItem as LanguageItem).code
        3 -> (oldItem as NearbyPlacesChildModel).itemImage == (newItem as NearbyPlacesChildModel).itemImage
        4 -> (oldItem as AreaModel).areaId == (newItem as AreaModel).areaId
        else -> (oldItem as WeatherModel).windSpeed == (newItem as WeatherModel).windSpeed
    }
}
