/*
 * Holds the views of one currency list row in public fields, built directly from views the caller
 * has already found. Unlike the other bindings here, it has no inflate or bind and does no lookup
 * or missing-view check.
 */
package app.binding.item;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of one currency row (item_rv_currency_list); kind tells the row type. */
public final class ItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View ivChecked;
    public final View tvCountryCode;
    public final View tvCountryName;
    public final View tvCurrencyCode;
    public final int kind;

    public ItemBinding(ConstraintLayout rootView, View ivChecked, View tvCountryCode, View tvCountryName, View tvCurrencyCode, int kind) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryName = tvCountryName;
        this.tvCurrencyCode = tvCurrencyCode;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
