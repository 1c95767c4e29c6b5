package app.currency

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrencyModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency.CurrencyActivity
import common.CurrencyViewHolder
import viewbinding.CurrencyBinding
import kotlinx.coroutines.CoroutineScope
import app.common.AppState

// Coroutine body that applies the loaded currency to the activity and updates the progress bar
fun CurrencyViewHolder.showCurrencyCoroutine(currencyModel: CurrencyModel): suspend CoroutineScope.() -> Unit = {
    val currencyActivity = activity as CurrencyActivity
    currencyActivity.currencyModel = currencyModel
    currencyActivity.hasAmount = true
    currencyActivity.updateInputs()
    AppState.setViewState(1, (binding as CurrencyBinding).pbCurrency)
}
