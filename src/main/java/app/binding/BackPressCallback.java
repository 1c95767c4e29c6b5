/*
 * Callback, enabled from the start, that takes over the system back action and calls the
 * activity's initViews.
 */
package app.binding;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final BaseActivity owner;

    public BackPressCallback(BaseActivity baseActivity) {
        super(true);
        owner = baseActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        owner.initViews();
    }
}
