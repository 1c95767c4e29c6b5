/*
 * Runnable that performs one of two deferred steps on an AppOpenAdManager for one activity, picked
 * by kind. Kind 0 dismisses the progress dialog and then shows the ad. Any other kind dismisses
 * the dialog only while the manager's timer flag is set, then clears the flag.
 */
package ads.ui;

import android.app.Activity;

public final class DelayedActivityTask implements Runnable {
    public final int kind;
    public final AppOpenAdManager owner;
    public final Activity activity;

    public DelayedActivityTask(AppOpenAdManager owner, Activity activity, int i) {
        this.kind = i;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppOpenAdManager owner = this.owner;
                final Activity activity = this.activity;
                owner.dismissProgressDialog(activity);
                owner.showAd(activity);
                break;
            }
            default: {
                AppOpenAdManager owner = this.owner;
                // With the flag already false, this branch does nothing, so a repeated run has no
                // effect.
                if (owner.isTimerRunning) {
                    final Activity activity2 = this.activity;
                    owner.dismissProgressDialog(activity2);
                    owner.isTimerRunning = false;
                    break;
                }
                break;
            }
        }
    }
}
