/*
 * Forwards a click to the app language screen's navigation update: action 0 calls
 * updateNavigation(false) and any other action calls updateNavigation(true).
 */
package app.ui.handlers;

import android.view.View;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.AppLanguageActivity;

import java.util.ArrayList;

public final class AppLanguageClickListener implements View.OnClickListener {

    public final AppLanguageActivity activity;
    /**
     * Only 0 is told apart; every other value, including negatives, takes the true branch.
     */
    public final int action;

    public AppLanguageClickListener(AppLanguageActivity appLanguageActivity, int i) {
        this.action = i;
        this.activity = appLanguageActivity;
    }

    @Override
    public final void onClick(View view) {
        AppLanguageActivity appLanguageActivity = this.activity;
        switch (this.action) {
            case 0:
                ArrayList arrayList = AppLanguageActivity.languages;
                appLanguageActivity.updateNavigation(false);
                return;
            default:
                ArrayList arrayList2 = AppLanguageActivity.languages;
                appLanguageActivity.updateNavigation(true);
                return;
        }
    }
}
