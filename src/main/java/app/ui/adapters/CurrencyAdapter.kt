/*
 * Shows currencies in a RecyclerView, with ListAdapter computing list changes through the supplied
 * diff callback. A row is drawn as checked when its country code equals the global
 * AppState.selectedCurrencyCode. ClickActionListener action 0 changes that value and calls
 * notifyItemChanged for the old and new rows, which runs onBindViewHolder again for both.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.item.ItemBinding
import app.common.AppState
import androidx.viewbinding.ViewBindings
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrencyModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class CurrencyAdapter(
    diffCallback: DiffUtil.ItemCallback<CurrencyModel>
) : ListAdapter<CurrencyModel, CurrencyViewHolder>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CurrencyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_rv_currency_list,
                parent,
                false
            )
        // Binds the item views by hand and reports the first missing one
        var missingId = 2131362090
        if (ViewBindings.findChildViewById(view, 2131362090) as MaterialCardView? != null) {
            missingId = 2131362237
            val ivChecked = ViewBindings.findChildViewById(view, 2131362237) as ShapeableImageView?
            if (ivChecked != null) {
                missingId = 2131362823
                val firstText = ViewBindings.findChildViewById(view, 2131362823) as MaterialTextView?
                if (firstText != null) {
                    missingId = 2131362824
                    val secondText = ViewBindings.findChildViewById(view, 2131362824) as MaterialTextView?
                    if (secondText != null) {
                        missingId = 2131362825
                        val thirdText = ViewBindings.findChildViewById(view, 2131362825) as MaterialTextView?
                        if (thirdText != null) {
                            // The inflated root must itself be a ConstraintLayout; the binding
                            // wraps it together with the four looked-up children.
                            val layout = view as ConstraintLayout
                            val binding = ItemBinding(layout, ivChecked, firstText, secondText, thirdText, 8)
                            return CurrencyViewHolder(this, binding)
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the resource entry for
        // missingId.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(
        holder: CurrencyViewHolder,
        position: Int
    ) {
        // Both tvCountryCode and tvCurrencyCode show countryCode. setViewState gets 0 for the row
        // matching the selected code and 2 for every other row, so only matching rows are drawn as
        // selected.
        getItem(position)?.let { item ->
            val binding = holder.binding
            (binding.tvCountryCode as MaterialTextView).text = item.countryCode
            (binding.tvCountryName as MaterialTextView).text = item.countryName
            (binding.tvCurrencyCode as MaterialTextView).text = item.countryCode
            val ivChecked = binding.ivChecked as ShapeableImageView
            if (item.countryCode == AppState.selectedCurrencyCode)
                AppState.setViewState(0, ivChecked)
            else
                AppState.setViewState(2, ivChecked)
        }
    }

}
