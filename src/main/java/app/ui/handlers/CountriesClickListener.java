/*
 * Handles clicks on the currency country picker. Action 0 just closes the screen, and any other
 * action stores the globally selected currency code, reports RESULT_OK and closes.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.view.View;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.CountriesActivity;

import app.common.AppState;
import app.location.map.AppPreferences;

public final class CountriesClickListener implements View.OnClickListener {

    public final CountriesActivity activity;
    public final int action;

    public CountriesClickListener(CountriesActivity countriesActivity, int i) {
        this.action = i;
        this.activity = countriesActivity;
    }

    @Override
    public final void onClick(View view) {
        CountriesActivity countriesActivity = this.activity;
        switch (this.action) {
            case 0:
                countriesActivity.finish();
                return;
            default:
                SharedPreferences.Editor editorEdit;
                // isFromCurrency picks which key receives the selected code, and the other key
                // keeps its old value.
                if (countriesActivity.isFromCurrency()) {
                    AppPreferences appPreferencesC = countriesActivity.mySharedPreference();
                    // The code is read from the shared static AppState at click time, so it is
                    // whatever was last selected anywhere in the app.
                    String str = AppState.selectedCurrencyCode;
                    editorEdit = ((SharedPreferences) appPreferencesC.getPreferences()).edit();
                    editorEdit.putString("FROM_COUNTRY_KEY", str);
                } else {
                    AppPreferences appPreferencesC2 = countriesActivity.mySharedPreference();
                    String str2 = AppState.selectedCurrencyCode;
                    editorEdit = ((SharedPreferences) appPreferencesC2.getPreferences()).edit();
                    editorEdit.putString("TO_COUNTRY_KEY", str2);
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the caller sees the new code as soon as it gets the result.
                editorEdit.apply();
                // -1 is Activity.RESULT_OK. It is set before finish so the result reaches the
                // launching screen.
                countriesActivity.setResult(-1);
                countriesActivity.finish();
                return;
        }
    }
}
