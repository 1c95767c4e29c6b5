/*
 * Robolectric tests for the settings screen and the screens it leads to: privacy, feedback,
 * language, the about sheet, rating, theme and premium. Each test opens an activity through
 * testing.open and clicks views in its binding or in the latest dialog. It then checks toasts,
 * saved preferences or the intent Robolectric recorded as started, taking that intent with
 * nextStartedActivity, which also removes it. Before anything waits on the store's answer, the
 * premium tests mark the network online and connect BillingManager to the screen's purchase
 * helper, as the splash would. The store's recorded purchases are cleared after every test.
 */
package settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatDelegate
import android.os.Looper
import app.premium.BillingManager
import android.widget.RatingBar
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AboutAppBottomSheet
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.FeedbackActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PremiumActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PrivacyActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.online
import testing.open
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * Runs the main looper's pending work; clicks that commit fragments or dismiss dialogs take
     * effect only then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs after each test, so a purchase that one test records, such as the acknowledged one
     * further down, is gone before the next test starts.
     */
    @After
    fun emptyStore() = PlayStoreStandIn.clear()

    @Test
    fun privacyShowsItsTextAndClosesOnItsButton() {
        val activity = open(PrivacyActivity::class.java)
        assertEquals(activity.getString(R.string.privacy_policy_text), activity.binding.data.text.toString())
        activity.binding.closeBtn.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackNeedsATopicOrTextThenMailsTheCheckedTopicsAndText() {
        val activity = open(FeedbackActivity::class.java)
        // Neither a topic nor text is given, so submit only shows a toast and the screen stays
        // open.
        activity.binding.submitButton.performClick()
        assertEquals(activity.getString(R.string.please_enter_feedback), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        activity.binding.checkBoxBug.isChecked = true
        activity.binding.editText.setText("The map does not move")
        activity.binding.submitButton.performClick()
        // The mail goes out through a chooser, whose EXTRA_INTENT holds the ACTION_SENDTO intent.
        val chooser = shadowOf(activity).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        val uri = mail.data.toString()
        assertTrue(uri.startsWith("mailto:feedback@mail.example"))
        // The body is the part of the URI after body=, decoded; it holds the checked box's trimmed
        // label and the typed text, each followed by a newline.
        val body = android.net.Uri.decode(uri.substringAfter("body="))
        assertTrue(body.contains(activity.binding.checkBoxBug.text.toString().trim() + "\nThe map does not move\n"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachRowOpensItsScreenAndShareSendsTheStoreLink() {
        val activity = open(SettingActivity::class.java)
        // Expects the version name from the build, 2.0.22.
        assertEquals("2.0.22", activity.binding.versionName.text.toString())
        activity.binding.shareApp.performClick()
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .contains("https://play.google.com/store/apps/details?id=${activity.packageName}"))
        val rows = mapOf(activity.binding.feedbackLayout to FeedbackActivity::class.java,
            activity.binding.privacyPolicy to PrivacyActivity::class.java,
            activity.binding.languageBtn to AppLanguageActivity::class.java,
            activity.binding.chatView to WebViewActivity::class.java)
        // nextStartedActivity removes the intent it returns, so each click is checked against the
        // screen that click started.
        for ((row, screen) in rows) {
            row.performClick()
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        activity.binding.aboutLayout.performClick()
        // The about sheet is shown as a fragment, which is added only after the looper runs.
        idle()
        assertTrue(activity.supportFragmentManager.fragments.single() is AboutAppBottomSheet)
    }

    @Test
    fun aLowRatingOnlyThanksAndAHighOneOpensTheStorePage() {
        val activity = open(SettingActivity::class.java)
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Registers an activity for the store link so the intent can resolve, since no store app
        // or browser is installed under Robolectric.
        shadowOf(activity.packageManager).addResolveInfoForIntent(store,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        activity.binding.rateApp.performClick()
        var sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // A rating of 2 only brings up the thank-you toast and starts nothing.
        sheet.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 2f
        sheet.findViewById<android.view.View>(R.id.btn_rate)!!.performClick()
        assertEquals(activity.getString(R.string.pls_rate_us), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.binding.rateApp.performClick()
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // A rating of 5 closes the sheet and opens the store page; filterEquals compares action,
        // data and categories, not extras.
        sheet.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 5f
        sheet.findViewById<android.view.View>(R.id.btn_rate)!!.performClick()
        idle()
        assertFalse(sheet.isShowing)
        assertTrue(store.filterEquals(shadowOf(activity).nextStartedActivity))
    }

    @Test
    fun aThemeChosenFromTheMainMenusSettingsIsSavedAndAppliedOnReturn() {
        val main = open(MainActivity::class.java)
        main.binding.piano.performClick()
        idle()
        // Main starts settings for a result, and opening settings with that same intent lets its
        // result be handed back to main.
        val intent = shadowOf(main).nextStartedActivityForResult
        val settings = open(SettingActivity::class.java, intent.intent)
        settings.binding.themeBtn.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Light is the selected mode before anything is saved.
        assertTrue(dialog.findViewById<RadioButton>(R.id.rb_light_mode).isChecked)
        dialog.findViewById<RadioButton>(R.id.rb_dark_mode).performClick()
        dialog.findViewById<android.view.View>(R.id.tv_apply).performClick()
        // Applying saves the choice under APP_THEMES and finishes settings.
        assertEquals("dark", settings.mySharedPreference.sharedPreferences.getString("APP_THEMES", null))
        assertTrue(settings.isFinishing)
        // Passes the result code and intent of settings back to main, which then sets dark night
        // mode for the whole app.
        shadowOf(main).receiveResult(intent.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun premiumOpensFromSettingsShowsTheStandInsPriceAndStaysUnpaidAfterBuy() {
        // Gives the default network the internet capability before the screen opens.
        online()
        val settings = open(SettingActivity::class.java)
        // as the splash's PurchaseSyncJob connects the store
        BillingManager.connectBillingClient(settings.purchaseHelper)
        settings.binding.premiumLayout.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(PremiumActivity::class.java.name, intent.component!!.className)
        val activity = open(PremiumActivity::class.java, intent)
        // The price loads asynchronously from the store, so the test polls until it appears.
        waitFor { activity.binding.priceTextView.text.startsWith(PlayStoreStandIn.PRICE) }
        assertEquals(PlayStoreStandIn.PRICE + "\nOne-time fee, no subscription", activity.binding.priceTextView.text.toString())
        activity.binding.buySubBtn.performClick()
        idle()
        // The check passes when the not-initialized toast is absent, that is, when the buy click
        // did not find the billing client unconnected.
        assertNotEquals(activity.getString(R.string.billing_client_not_initialized), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // After the click the screen stays open and the purchase flag stays false.
        assertFalse(activity.productsPurchaseHelper.isPurchased.value)
    }

    @Test
    fun aPurchaseTheStoreRestoresHidesThePremiumRow() {
        online()
        // An acknowledged purchase is put in the store before the screen opens.
        PlayStoreStandIn.recordPurchase("com.ralrilix.gps.navigation", acknowledged = true)
        val settings = open(SettingActivity::class.java)
        // The row still shows at first; it hides only after the billing client connects and the
        // purchase comes back.
        assertEquals(View.VISIBLE, settings.binding.premiumLayout.visibility)
        BillingManager.connectBillingClient(settings.purchaseHelper)
        waitFor { settings.binding.premiumLayout.visibility == View.GONE }
        assertEquals(View.GONE, settings.binding.premiumLayout.visibility)
    }
}
