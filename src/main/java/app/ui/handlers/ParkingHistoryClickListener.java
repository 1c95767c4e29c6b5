/*
 * Handles two clicks on the parking history screen: action 0 closes it, and any other value opens
 * the delete dialog.
 */
package app.ui.handlers;

import android.view.View;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity;

public final class ParkingHistoryClickListener implements View.OnClickListener {

    public final ParkingHistoryActivity activity;
    public final int action;

    public ParkingHistoryClickListener(ParkingHistoryActivity parkingHistoryActivity, int i) {
        this.action = i;
        this.activity = parkingHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        ParkingHistoryActivity parkingHistoryActivity = this.activity;
        switch (this.action) {
            case 0:
                parkingHistoryActivity.finish();
                return;
            default:
                // null is passed as the dialog's argument; what null selects is decided by
                // showDeleteDialog.
                parkingHistoryActivity.showDeleteDialog(null);
                return;
        }
    }
}
