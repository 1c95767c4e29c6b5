/*
 * Gives a context a configuration in the language named by AdConfig.languageCode, and makes that
 * language the process default locale.
 */
package app.util

import android.content.Context
import android.content.res.Configuration
import app.location.map.AdConfig
import java.util.Locale

/** Gives a context the app's chosen language (AdConfig.languageCode, e.g. "en" or "zh_rCN"). */
object ContextWrapperHelper {
    @JvmStatic fun wrap(context: Context): Context {
        // "zh_rCN" splits into zh and CN, giving Locale(zh, CN); "en" has one part and gives
        // Locale(en).
        val parts = AdConfig.languageCode.split("_r", "-r", "_")
        val locale = if (parts.size > 1) Locale(parts[0], parts[1]) else Locale(parts[0])
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
