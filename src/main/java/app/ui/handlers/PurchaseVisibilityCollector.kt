/*
 * Hides the settings progress view once a true purchase value arrives; a false value leaves it as
 * it is.
 */
package app.ui.handlers

import app.extensions.setVisible
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity

class PurchaseVisibilityCollector(
    private val activity: SettingActivity
) {
    suspend fun collect(it: Boolean) {
        if (it) {
            activity.binding.progress.setVisible(false)
        }
    }
}
