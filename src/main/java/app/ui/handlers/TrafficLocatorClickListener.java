/*
 * Handles two clicks on the traffic locator screen: action 0 closes it, and any other value calls
 * its action-button handler.
 */
package app.ui.handlers;

import android.view.View;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.TrafficLocatorActivity;

public final class TrafficLocatorClickListener implements View.OnClickListener {

    public final TrafficLocatorActivity activity;
    /**
     * Only 0 is told apart; every other value, including negatives, reaches the action-button
     * branch.
     */
    public final int action;

    public TrafficLocatorClickListener(TrafficLocatorActivity trafficLocatorActivity, int i) {
        this.action = i;
        this.activity = trafficLocatorActivity;
    }

    @Override
    public final void onClick(View view) {
        TrafficLocatorActivity trafficLocatorActivity = this.activity;
        switch (this.action) {
            case 0:
                trafficLocatorActivity.finish();
                return;
            default:
                trafficLocatorActivity.onActionButtonClick();
                return;
        }
    }
}
