/*
 * Routes clicks on the settings screen to their actions, with mode chosen at construction. The
 * actions are a rating bottom sheet, sharing a store link, opening the feedback, privacy or
 * language screens, closing, a theme picker dialog, the premium screen, or an external developer
 * page. The rating and theme dialogs are built fresh on each click, and their buttons get listener
 * objects that receive the dialog instance. Modes 7 and 8 behave the same.
 */
package app.ui.handlers

import android.content.Intent
import android.view.View
import app.databinding.RatingDialogBinding
import app.databinding.ThemeDialogBinding
import app.ui.adapters.ItemClickListener
import app.ui.handlers.RadioButtonResetListener as ThemeOptionClickListener
import app.ui.handlers.DialogDismissClickListener as DialogClickListener
import app.utils.isDarkTheme
import app.utils.openUrl
import app.utils.shareText
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.FeedbackActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PrivacyActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class SettingOptionClickListener(
    private val activity: SettingActivity,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        val self = activity
        when (mode) {
            0 -> {
                // The layout is inflated with no parent, so the view is attached only through
                // setContentView. The rate button's listener gets the binding, the activity and
                // the dialog, with mode 3.
                val ratingBinding = RatingDialogBinding.inflate(self.layoutInflater, null, false)
                val bottomSheetDialog = BottomSheetDialog(self.appContext)
                bottomSheetDialog.setContentView(ratingBinding.root)
                bottomSheetDialog.setCancelable(true)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                ratingBinding.btnRate.setOnClickListener(
                    ItemClickListener(ratingBinding, self, bottomSheetDialog, 3)
                )
                bottomSheetDialog.show()
            }

            1 -> {
                // The store link is built from the running package name, so it follows whatever
                // application id the build uses.
                val storeLink =
                    "https://play.google.com/store/apps/details?id=${self.appContext.packageName}"
                val shareText = "\nLet me recommend you this ${
                    self.getString(R.string.app_name)
                } \n\n$storeLink"
                self.shareText(
                    shareText,
                    self.getString(R.string.app_name)
                )
            }

            2 -> self.startActivity(Intent(self.appContext, FeedbackActivity::class.java))
            3 -> self.startActivity(Intent(self.appContext, PrivacyActivity::class.java))
            4 -> self.finish()
            // Language selection goes through languageLauncher, so its result comes back to the
            // activity's registered callback and not to startActivity.
            5 -> self.languageLauncher.launch(Intent(self.appContext, AppLanguageActivity::class.java))
            6 -> {
                val themeBinding = ThemeDialogBinding.inflate(self.layoutInflater, null, false)
                val themeDialog = MaterialAlertDialogBuilder(self.appContext).create()
                themeDialog.setView(themeBinding.root)
                themeDialog.setCancelable(true)
                themeDialog.setCanceledOnTouchOutside(true)
                themeDialog.show()

                // With no stored APP_THEMES value, the default is dark or light from isDarkTheme,
                // so a matching radio button gets checked. toString turns a null return into text
                // that matches no case, leaving every button unchecked.
                val saved = self.mySharedPreference.sharedPreferences
                    .getString("APP_THEMES", if (isDarkTheme) "dark" else "light")
                    .toString()
                when (saved) {
                    "light" -> themeBinding.rbLightMode.isChecked = true
                    "dark" -> themeBinding.rbDarkMode.isChecked = true
                    "default" -> themeBinding.rbDefaultMode.isChecked = true
                }

                // Each radio button gets its own listener index (dark 0, light 1, default 2).
                // Apply hands the dialog to ItemClickListener mode 2, and Cancel hands it to a
                // dismiss listener with mode 1.
                themeBinding.rbDarkMode.setOnClickListener(ThemeOptionClickListener(themeBinding, 0))
                themeBinding.rbLightMode.setOnClickListener(ThemeOptionClickListener(themeBinding, 1))
                themeBinding.rbDefaultMode.setOnClickListener(ThemeOptionClickListener(themeBinding, 2))

                themeBinding.tvApply.setOnClickListener(
                    ItemClickListener(themeBinding, self, themeDialog, 2)
                )
                themeBinding.tvCancel.setOnClickListener(DialogClickListener(themeDialog, 1))
            }

            7 -> self.openPremium()
            8 -> self.openPremium()
            else -> openUrl(
                self.appContext,
                "https://play.google.com/store/apps/developer?id=Example+Studio&hl=en&gl=US"
            )
        }
    }
}
