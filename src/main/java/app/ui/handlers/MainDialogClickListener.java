package app.ui.handlers;

import android.view.View;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * The two constructors differ only in argument order: (dialog, activity) gives kind 0 and
 * (activity, dialog) gives kind 1.
 */
public final class MainDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final v3.e_2 dialog;
    public final MainActivity activity;

    public MainDialogClickListener(v3.e_2 bottomSheetDialog, MainActivity mainActivity) {
        this.kind = 0;
        this.dialog = bottomSheetDialog;
        this.activity = mainActivity;
    }

    public MainDialogClickListener(MainActivity mainActivity, v3.e_2 bottomSheetDialog) {
        this.kind = 1;
        this.activity = mainActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        h.B_2 baseDialog = this.dialog;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity2 = (MainActivity) mainActivity;
                int i = MainActivity.DEFAULT_FLAG;
                // Kind 0 closes the dialog and releases the native ad. Clearing the field keeps
                // the ad from being destroyed a second time.
                baseDialog.dismiss();
                NativeAd nativeAd = mainActivity2.getNativeAd();
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                mainActivity2.setNativeAd(null);
                break;
            }
            default: {
                MainActivity mainActivity3 = (MainActivity) mainActivity;
                int i2 = MainActivity.DEFAULT_FLAG;
                // Kind 1 releases the ad before dismissing and then closes MainActivity as well.
                NativeAd nativeAd2 = mainActivity3.getNativeAd();
                if (nativeAd2 != null) {
                    nativeAd2.destroy();
                }
                mainActivity3.setNativeAd(null);
                baseDialog.dismiss();
                mainActivity3.finish();
                break;
            }
        }
    }
}
