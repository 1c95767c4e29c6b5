/*
 * Keeps a theme dialog's three radio options mutually exclusive by hand. Action 0 unchecks the
 * second and third, 1 the first and third, and any other value the first and second.
 */
package app.ui.handlers;

import android.view.View;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.databinding.ThemeDialogBinding;

public final class RadioButtonResetListener implements View.OnClickListener {

    public final ThemeDialogBinding binding;
    public final int action;

    public RadioButtonResetListener(ThemeDialogBinding themeDialogBinding, int i) {
        this.action = i;
        this.binding = themeDialogBinding;
    }

    /**
     * Only the other two options are changed. The kept option's state is left as the click made
     * it, and a RadioButton click sets it to checked.
     */
    @Override
    public final void onClick(View view) {
        ThemeDialogBinding themeDialogBinding = this.binding;
        switch (this.action) {
            case 0:
                ((MaterialRadioButton) themeDialogBinding.secondOption).setChecked(false);
                ((MaterialRadioButton) themeDialogBinding.thirdOption).setChecked(false);
                return;
            case 1:
                ((MaterialRadioButton) themeDialogBinding.firstOption).setChecked(false);
                ((MaterialRadioButton) themeDialogBinding.thirdOption).setChecked(false);
                return;
            default:
                ((MaterialRadioButton) themeDialogBinding.firstOption).setChecked(false);
                ((MaterialRadioButton) themeDialogBinding.secondOption).setChecked(false);
                return;
        }
    }
}
