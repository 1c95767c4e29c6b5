/*
 * Holds helpers that open URLs, share text, show toasts, start Google Maps directions, format
 * timestamps and log analytics events. openNavigation builds a Maps directions URL and opens it in
 * the Maps app when that app is enabled and resolvable; otherwise it passes the URL to
 * openCustomTab. openCustomTab falls back to a plain ACTION_VIEW intent if the tab cannot be
 * launched. Every helper except formatDate catches its own exceptions and fails silently or only
 * logs.
 */
package app.location.map

import app.toast.ToastHelper
import app.toast.SafeToastContext
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import app.ui.HostActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.base.AppClass
import com.google.firebase.analytics.FirebaseAnalytics
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import java.util.Date

object AppUtils {

    /**
     * Tints the tab's toolbar from a theme attribute of the given context, so the colour follows
     * that context's theme.
     */
    fun openCustomTab(context: Context, url: String) {
        try {
            val builder = CustomTabsIntent.Builder()
            val typedValue = TypedValue()
            context.theme.resolveAttribute(2130969637, typedValue, true)
            // The attribute resolves to the colour itself, which tints the toolbar.
            val toolbarColor = typedValue.data
            builder.setDefaultColorSchemeParams(CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build())
            val customTabsIntent = builder.build()

            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (_: java.lang.Exception) {
            // Fallback when the custom tab fails. The intent starts only if some activity resolves
            // it. NEW_TASK lets a non-Activity context start it, and CLEAR_TASK clears any
            // existing task of the target before it starts.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(context.packageManager) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Wraps the text in an ACTION_SEND chooser. title goes into EXTRA_SUBJECT and may be null. A
     * failure to start is only logged under the tag ShareError.
     */
    fun Context.shareText(shareMessage: String, title: String?) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, title)
                putExtra(Intent.EXTRA_TEXT, shareMessage)
            }
            val shareIntent = Intent.createChooser(intent, "Share Via")
            startActivity(shareIntent)
        } catch (e: Exception) {
            Log.d("ShareError", "onCreate: ${e.message}")
        }
    }

    /**
     * Uses the application context, not an Activity, so it can be called from anywhere. It returns
     * without showing anything while AppClass.appContext is null.
     */
    fun showToast(text: String?) {
        try {
            val mContext: Context = AppClass.appContext
                ?: return

            val toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT)
            ToastHelper.setContextCompat(toast.view, SafeToastContext(mContext))
            ToastHelper(mContext, toast).show()
        } catch (_: Exception) {
        }
    }

    /**
     * With an empty endAddress, startAddress becomes the destination and driving navigation is
     * forced. Example: "Main St" gives destination=Main%20St. Otherwise both addresses and
     * travelType are lowercased and encoded. Example: "Paris", "Lyon", "Walking" gives
     * origin=paris&destination=lyon&travelmode=walking.
     */
    fun openNavigation(context: Context, startAddress: String, endAddress: String, travelType: String) {
        try {
            var url: String = if (endAddress.isEmpty()) {
                val destination = try {
                    Uri.encode(startAddress)
                } catch (_: Exception) {
                    startAddress
                }
                "https://www.google.com/maps/dir/?api=1&" +
                        "destination=$destination" +
                        "&travelmode=driving" +
                        "&dir_action=navigate"
            } else {
                val origin = try {
                    Uri.encode(startAddress.lowercase())
                } catch (_: Exception) {
                    startAddress.lowercase()
                }
                val destination = try {
                    Uri.encode(endAddress.lowercase())
                } catch (_: Exception) {
                    endAddress.lowercase()
                }
                "https://www.google.com/maps/dir/?api=1" +
                        "&origin=$origin" +
                        "&destination=$destination" +
                        "&travelmode=${travelType.lowercase()}"
            }

            // Android 13 and later need the ApplicationInfoFlags overload; older versions use the
            // int overload. An installed but disabled Maps app counts as absent, the same as a
            // missing one.
            val mapAppInstalled = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context.packageManager.getApplicationInfo(
                        "com.google.android.apps.maps",
                        PackageManager.ApplicationInfoFlags.of(0)
                    ).enabled
                } else @Suppress("DEPRECATION") {
                    context.packageManager.getApplicationInfo("com.google.android.apps.maps", 0).enabled
                }
            } catch (_: PackageManager.NameNotFoundException) {
                false
            }

            // Even with Maps enabled, the URL goes to openCustomTab if no activity in that package
            // resolves the intent.
            if (mapAppInstalled) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    setPackage("com.google.android.apps.maps")
                }

                if (intent.resolveActivity(context.packageManager) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {
                    openCustomTab(context, url)
                }
            } else {
                openCustomTab(context, url)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * timestamp is in seconds and is scaled to milliseconds. Example: 90 becomes 90000 ms. The
     * result is formatted in the device's default time zone. Inputs beyond Long.MAX_VALUE / 1000
     * overflow the multiplication.
     */
    fun formatDate(timestamp: Long, format: String): String {
        val dateFormat = format
        val date = Date(timestamp * 1000)
        return DateFormat.format(dateFormat, date).toString()
    }

    /**
     * Spaces become underscores before logging. Example: "open map screen" is logged as
     * open_map_screen. Nothing is logged while AppClass.appContext is null.
     */
    fun logEvent(message: String) {
        try {
            message.trim().toString()
            var eventName = message
            if (eventName.contains(" ", false))
                eventName = eventName.replace(" ", "_")

            FirebaseAnalytics.getInstance(AppClass.appContext ?: return).logEvent(eventName.trim().toString(), Bundle())
        } catch (_: Exception) {
        }
    }

    /**
     * Opens the URL in any app that handles BROWSABLE views, in a new task, and does nothing if
     * none resolves.
     */
    fun HostActivity.openUrl(url: String) {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            }
        } catch (_: Exception) {
        }
    }

}
