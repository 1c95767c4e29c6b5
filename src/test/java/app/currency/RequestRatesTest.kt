/*
 * Runs the currency rate fetcher against a local ApiServer and checks the rates it writes into a
 * CurrencyModel. JUnit builds a new instance per test, so each test starts its own server, points
 * WeatherClient at it and closes it in stop. The request helper waits for the callback and checks
 * that it ran on the main thread.
 */
package app.currency

import android.os.Looper
import apiserver.ApiServer
import app.network.WeatherClient
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrencyModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RequestRatesTest {
    private val server = ApiServer.start()
    private val fetcher = CurrencyRateFetcher(RuntimeEnvironment.getApplication(), CoroutineScope(Dispatchers.IO))

    init { WeatherClient.baseUrl = server.url }

    @After
    fun stop() = server.close()

    // As the currency screen does it: launched on the fetcher's scope, answered on the main thread.
    private fun request(from: String, to: String): Pair<Boolean, CurrencyModel> {
        var result: Pair<Boolean, CurrencyModel>? = null
        var thread: Thread? = null
        fetcher.coroutineScope.launch {
            fetcher.requestRates("currency/$from-$to/?amount=1", CurrencyModel(), from, to) {
                result = it
                thread = Thread.currentThread()
            }
        }
        waitFor { result != null }
        assertSame(Looper.getMainLooper().thread, thread)
        return result!!
    }

    @Test
    fun ratesOfThePairFillBothDirections() {
        val (fetched, model) = request("usd", "eur")
        assertTrue(fetched)
        // 1 / 0.92 is about 1.0870, the inverse of the to-value checked next.
        assertEquals(1 / 0.92, model.perUnitFromValue.toDouble(), 1e-9) // one EUR in USD
        assertEquals(0.92, model.perUnitToValue.toDouble(), 1e-9) // one USD in EUR
        val (_, gbpJpy) = request("gbp", "jpy")
        // 0.79 / 155 is about 0.0051. The looser 1e-6 tolerance fits this smaller value.
        assertEquals(0.79 / 155, gbpJpy.perUnitFromValue.toDouble(), 1e-6)
    }

    @Test
    fun aPairTheServerCannotPriceLeavesTheModelEmpty() {
        val (fetched, model) = request("usd", "zzz")
        assertFalse(fetched)
        // perUnitFromValue is a string, and it stays at its empty default when the pair cannot be
        // priced.
        assertEquals("", model.perUnitFromValue)
    }
}
