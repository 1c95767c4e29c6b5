/*
 * Shows a bottom sheet whose content is a single padded TextView built in code rather than from a
 * layout.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralrilix.gps.navigation.currency.converter.weather.map.R

/** The settings screen's about sheet: the app's name and version. */
class AboutAppBottomSheet : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // The version text is a fixed literal and is not read from package info.
            text = getString(R.string.app_name) + "\n2.0.22"
            // setPadding takes pixels, so the visible padding shrinks on denser screens.
            setPadding(48, 48, 48, 48)
        }
}
