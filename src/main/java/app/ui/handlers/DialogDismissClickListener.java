package app.ui.handlers;

import android.view.View;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.SettingActivity;
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.parking_reminder.ParkingReminderActivity;

/**
 * Every action value ends in dismiss() on the same dialog, so the click does the same thing
 * whatever action was passed.
 */
public final class DialogDismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final int action;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog dialogHost, int i) {
        this.action = i;
        this.dialog = dialogHost;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatDialog baseDialog = this.dialog;
        switch (this.action) {
            case 0:
                int i = ParkingHistoryActivity.DEFAULT_FLAG;
                baseDialog.dismiss();
                return;
            case 1:
                int i2 = SettingActivity.DEFAULT_FLAG;
                baseDialog.dismiss();
                return;
            default:
                int i3 = ParkingReminderActivity.DEFAULT_FLAG;
                baseDialog.dismiss();
                return;
        }
    }
}
