package app.currency

import android.content.Context
import app.network.WeatherClient
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrencyModel
import io.ktor.client.call.body
import io.ktor.client.request.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Fetches a currency pair's rates from the rates server, in the given scope.
 */
class CurrencyRateFetcher(val context: Context, val coroutineScope: CoroutineScope) {
    /**
     * Fetches the rate of the pair from [url], whose answer gives an amount of [from] and its
     * worth in [to] (e.g. {"usd":1,"eur":0.92}), and fills [model] with both per-unit rates: the
     * worth of one [to] in [from] (1 / 0.92) and of one [from] in [to] (0.92).
     * [onResult] runs on the main thread with whether the rate came, and the model.
     */
    suspend fun requestRates(url: String, model: CurrencyModel, from: String, to: String, onResult: (Pair<Boolean, CurrencyModel>) -> Unit) {
        val fetched = try {
            val answer = WeatherClient.json.parseToJsonElement(WeatherClient.httpClient.get(url).body<String>()).jsonObject
            val fromUnits = answer.getValue(from).jsonPrimitive.double
            val toUnits = answer.getValue(to).jsonPrimitive.double
            model.perUnitFromValue = (fromUnits / toUnits).toString()
            model.perUnitToValue = (toUnits / fromUnits).toString()
            true
        } catch (e: Exception) {
            false
        }
        withContext(Dispatchers.Main) { onResult(fetched to model) }
    }
}
