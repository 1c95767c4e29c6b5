/*
 * Holds typed references to the location permission sheet's root layout, its two text views and
 * its button. inflate builds the layout from R.layout.dialog_location_permission and hands the
 * root to bind. bind looks up each child by id through need, and it stops at the first one that is
 * absent.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.ralrilix.gps.navigation.currency.converter.weather.map.R;

/** View binding of the location permission sheet. */
public final class DialogLocationPermissionBinding implements ViewBinding {
    /**
     * getRoot returns this. bind casts the given view to ConstraintLayout, so a root of another
     * type fails there with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final MaterialTextView permissionTextDialogLocation;
    public final MaterialTextView permissionSubtextDialogLocation;
    public final MaterialButton permissionBtnDialogLocation;

    private DialogLocationPermissionBinding(ConstraintLayout rootView, MaterialTextView permissionTextDialogLocation, MaterialTextView permissionSubtextDialogLocation, MaterialButton permissionBtnDialogLocation) {
        this.rootView = rootView;
        this.permissionTextDialogLocation = permissionTextDialogLocation;
        this.permissionSubtextDialogLocation = permissionSubtextDialogLocation;
        this.permissionBtnDialogLocation = permissionBtnDialogLocation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogLocationPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogLocationPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the result is the layout's own root rather than
        // the parent, and bind receives that root. When attaching, it is added by hand, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every view; a layout without one of them fails here with the name of the first missing view. */
    public static DialogLocationPermissionBinding bind(View rootView) {
        return new DialogLocationPermissionBinding((ConstraintLayout) rootView, need(rootView, R.id.permission_text_dialog_location), need(rootView, R.id.permission_subtext_dialog_location), need(rootView, R.id.permission_btn_dialog_location));
    }

    private static <T extends View> T need(View rootView, int id) {
        // findViewById searches rootView and its descendants. T is erased here, so a view of the
        // wrong class fails with a ClassCastException in bind, not in this method.
        T view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName gives the id in package:type/name form for the message.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
