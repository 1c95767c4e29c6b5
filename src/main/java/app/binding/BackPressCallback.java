package app.binding;

import backpress.BackCallback;

public final class BackPressCallback extends BackCallback {
    public final BaseActivity owner;

    public BackPressCallback(BaseActivity baseActivity) {
        // Enabled from creation, so back presses come here.
        super(true);
        owner = baseActivity;
    }

    @Override
    public final void handleBack() {
        // A back press rebuilds the views.
        owner.initViews();
    }
}
