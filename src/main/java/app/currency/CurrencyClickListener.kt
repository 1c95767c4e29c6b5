/*
 * Turns a click on the currency screen into one of three reactions chosen by an integer code:
 * closing the activity, opening the country picker through the activity's result launcher with an
 * "isFromCurrency" flag, or reloading rates.
 */
package app.currency

import android.content.Intent
import android.view.View
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.CountriesActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.currency.CurrencyActivity

/**
 * Each instance holds one fixed code, so a view's reaction is set once this listener is attached
 * to it.
 */
class CurrencyClickListener(val activity: CurrencyActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                activity.finish()
            }
            // Codes 1 and 2 send true for "isFromCurrency", and codes 3 to 5 send false; the
            // picker's result reaches the callback registered on resultLauncher.
            1 -> {
                val intent = Intent(activity.appContext, CountriesActivity::class.java)
                intent.putExtra("isFromCurrency", true)
                activity.resultLauncher.launch(intent)
            }
            2 -> {
                val intent = Intent(activity.appContext, CountriesActivity::class.java)
                intent.putExtra("isFromCurrency", true)
                activity.resultLauncher.launch(intent)
            }
            3 -> {
                val intent = Intent(activity.appContext, CountriesActivity::class.java)
                intent.putExtra("isFromCurrency", false)
                activity.resultLauncher.launch(intent)
            }
            4 -> {
                val intent = Intent(activity.appContext, CountriesActivity::class.java)
                intent.putExtra("isFromCurrency", false)
                activity.resultLauncher.launch(intent)
            }
            5 -> {
                val intent = Intent(activity.appContext, CountriesActivity::class.java)
                intent.putExtra("isFromCurrency", false)
                activity.resultLauncher.launch(intent)
            }
            else -> {
                // Every code outside 0 to 5, such as 6 or -1, reloads rates.
                activity.loadRates("REFRESH_NATIVE_KEY")
            }
        }
    }
}
