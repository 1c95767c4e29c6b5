/*
 * Runs the currency screen and its picker against the local ApiServer with the app's own
 * Application. The init block points WeatherClient.baseUrl at the server and marks the device
 * online before any activity starts, so the saved USD to EUR pair is fetched on create. Tests
 * cover two-way conversion, choosing a new right-hand currency through CountriesActivity, and the
 * offline case.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency

import android.app.Activity
import android.view.View
import apiserver.ApiServer
import app.common.AppState
import app.network.WeatherClient
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.CountriesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs
import testing.online
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class CurrencyScreensTest {
    private val server = ApiServer.start()

    init {
        WeatherClient.baseUrl = server.url
        online(true)
    }

    @After
    fun stop() = server.close()

    /**
     * The rate is read from perUnitFromValue. A missing model or unparsable text counts as 0.0, so
     * the check stays false until a real rate arrives. The 1e-9 tolerance allows for
     * floating-point rounding.
     */
    private fun rateIs(activity: CurrencyActivity, rate: Double) =
        abs((activity.currencyModel?.perUnitFromValue?.toDoubleOrNull() ?: 0.0) - rate) < 1e-9

    @Test
    fun fetchesTheSavedPairAndConvertsBothWays() {
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().get()
        waitFor { activity.hasAmount && rateIs(activity, 1 / 0.92) }
        val b = activity.binding
        assertEquals("USD", b.currencyTitle.text.toString())
        assertEquals("EUR", b.currencyTitleToValue.text.toString())
        assertEquals(View.GONE, b.swipeRefresh.visibility)
        b.edittextToValue.setText("100") // euros
        // 100 / 0.92 is 108.695…, shown rounded to one decimal place.
        assertEquals("108.7", b.edittextFromValue.text.toString()) // 100 / 0.92 dollars
        b.reversePair.performClick()
        b.edittextFromValue.setText("50") // dollars
        assertEquals("46.0", b.edittextToValue.text.toString()) // 50 × 0.92 euros
    }

    @Test
    fun pickerSearchesSavesTheToSideAndTheScreenFetchesTheNewPair() {
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().get()
        waitFor { activity.hasAmount }
        activity.binding.currencyTitleToValue.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        // The extra defaults to true here, so the assertion fails unless the screen sends
        // isFromCurrency explicitly as false.
        assertFalse(started.intent.getBooleanExtra("isFromCurrency", true))

        val picker = Robolectric.buildActivity(CountriesActivity::class.java, started.intent).setup().get()
        // Before any choice, the picker holds the current right-hand code, EUR.
        assertEquals("EUR", AppState.selectedCurrencyCode)
        picker.binding.searchInput.setText("gbp")
        // The search ignores case: "gbp" leaves only the GBP row.
        waitFor { picker.countriesAdapter.currentList.map { it.countryCode } == listOf("GBP") }
        waitFor { picker.binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        picker.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.binding.doneButton.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)

        // The picker's result is delivered back by hand with the same request intent. The screen
        // then shows GBP and fetches the new pair's rate.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        assertEquals("GBP", activity.binding.currencyTitleToValue.text.toString())
        waitFor { rateIs(activity, 1 / 0.79) }
    }

    @Test
    fun offlineTheScreenShowsTheToastAndFetchesNothing() {
        online(false)
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.swipeRefresh.visibility)
        assertFalse(activity.hasAmount)
    }
}
