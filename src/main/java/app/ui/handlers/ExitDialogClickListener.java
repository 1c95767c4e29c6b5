/*
 * Handles the two buttons of the main screen's exit dialog, with the constructor's argument order
 * fixing the behavior: dialog first gives kind 0, activity first gives kind 1. Both kinds release
 * the main screen's native ad.
 */
package app.ui.handlers;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.MainActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public final class ExitDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final AppCompatDialog dialog;
    public final MainActivity activity;

    public ExitDialogClickListener(AppCompatDialog dialog, MainActivity mainActivity) {
        this.kind = 0;
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    public ExitDialogClickListener(MainActivity mainActivity, AppCompatDialog dialog) {
        this.kind = 1;
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog baseDialog = this.dialog;
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                // Kind 0 closes the dialog and frees the ad but leaves the main screen open.
                baseDialog.dismiss();
                NativeAd nativeAd = mainActivity.getNativeAd();
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                // Clearing the reference after destroy means later reads get null instead of a
                // destroyed ad.
                mainActivity.setNativeAd(null);
                break;
            }
            default: {
                // Any kind other than 0 frees the ad, closes the dialog and then finishes the main
                // screen.
                NativeAd nativeAd = mainActivity.getNativeAd();
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
                mainActivity.setNativeAd(null);
                baseDialog.dismiss();
                mainActivity.finish();
                break;
            }
        }
    }
}
