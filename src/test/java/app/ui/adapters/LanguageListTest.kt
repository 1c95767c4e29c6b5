/*
 * Runs the language screen with the app's own Application, since no @Config replaces it. A search
 * narrows the list, and tapping a row sets AdConfig.languageCode. Done then stores the code under
 * APP_LANGUAGE_KEY and finishes, and a newly started activity takes its locale from that choice.
 */
package app.ui.adapters

import android.view.View
import app.location.map.AdConfig
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.PrivacyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.open
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class LanguageListTest {
    @Test
    fun searchingAndTappingALanguageChecksItAndDoneSavesIt() {
        val activity = open(AppLanguageActivity::class.java)
        val list = activity.binding.languageList
        activity.binding.searchInput.setText("swah")
        waitFor { activity.languageAdapter.currentList.size == 1 }
        // RecyclerView creates view holders only when it is laid out, so it is measured and laid
        // out at 1080 by 1920 pixels before row 0 is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0) as RadioOptionViewHolder
        val radio = row.binding.control as MaterialRadioButton
        assertEquals("Swahili", radio.text.toString())

        radio.performClick()
        waitFor { AdConfig.languageCode == "sw" }
        assertEquals("sw", AdConfig.languageCode)
        // A second layout rebinds the row, so the checked state read next reflects the new
        // selection.
        list.layout(0, 0, 1080, 1920)
        assertTrue((list.findViewHolderForAdapterPosition(0) as RadioOptionViewHolder).let { (it.binding.control as MaterialRadioButton).isChecked })

        activity.binding.doneButton.performClick()
        assertEquals("sw", activity.mySharedPreference.sharedPreferences.getString("APP_LANGUAGE_KEY", null))
        assertTrue(activity.isFinishing)
        // The next screen opens in the chosen language.
        val next = Robolectric.buildActivity(PrivacyActivity::class.java).setup().get()
        assertEquals("sw", next.resources.configuration.locales[0].language)
    }
}
