/*
 * Dismisses the held dialog on click; actions 0, 1 and every other value all do the same
 * dismissal.
 */
package app.ui.handlers;

import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final androidx.appcompat.app.AlertDialog dialog;
    public final int action;

    public DialogDismissClickListener(androidx.appcompat.app.AlertDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The AlertDialog is used through its AppCompatDialog supertype. Dismiss is the only call,
        // with no result or callback sent.
        androidx.appcompat.app.AppCompatDialog baseDialog = this.dialog;
        switch (this.action) {
            case 0:
                baseDialog.dismiss();
                return;
            case 1:
                baseDialog.dismiss();
                return;
            default:
                baseDialog.dismiss();
                return;
        }
    }
}
