package app.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import app.location.map.AdConfig
import app.location.map.AppUtils
import app.ui.HostActivity

// The settings screen's names for the shared helpers in AppUtils and the current theme state.
val isDarkTheme: Boolean
    get() = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES ||
        (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO && AdConfig.DARK_THEME_DEFAULT)

fun Context.shareText(shareMessage: String, title: String?) = with(AppUtils) { shareText(shareMessage, title) }

fun openUrl(activity: HostActivity, url: String) = with(AppUtils) { activity.openUrl(url) }
