/*
 * Acts as the collector for premium-state values: a true value makes the main activity's premium
 * icon invisible, while a false value leaves the icon as it is, so this code never shows it again.
 */
package app.ui.handlers

import androidx.appcompat.widget.AppCompatImageView
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import app.extensions.ViewExtensions

// Hides the premium icon once the user is premium.
class PremiumIconUpdater(val activity: MainActivity) : suspend (Boolean) -> Unit {

    override suspend fun invoke(isPremium: Boolean) {
        if (isPremium) {
            val r: AppCompatImageView = activity.binding.ivPremium
            ViewExtensions.setVisible(r, false)
        }
    }
}
