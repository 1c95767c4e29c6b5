/*
 * Binds one RecyclerView list whose kind is fixed when the adapter is built: with viewType 0 every
 * row is a language radio button, and with any other value every row is a saved-area card.
 * onCreateViewHolder and onBindViewHolder both branch on the constructor's viewType, not on the
 * per-position type RecyclerView passes in, so one adapter never mixes the two row kinds. Language
 * rows report taps to ClickActionListener. Area rows read the tapped area from currentList and
 * pass it to callback, which must be a ParkingHistoryActivity.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.ads.NativeAdActivity
import bindings.DialogBinding
import app.location.map.AdConfig
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.AreaModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.ParkingHistoryActivity
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import viewbinding.AreaItemBinding
import models.LanguageItem
import androidx.viewbinding.ViewBindings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Serves two lists: viewType 0 shows language options, any other value shows saved areas.
class MixedListAdapter(
    diffCallback: DiffUtil.ItemCallback<Any>, val viewType: Int
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * This must be set before any area icon is tapped. Reading it earlier throws
     * UninitializedPropertyAccessException, and a value that is not a ParkingHistoryActivity fails
     * the cast in AreaViewHolder. Language rows never read it.
     */
    lateinit var callback: NativeAdActivity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // this.viewType is the constructor value. The unqualified parameter would be
        // RecyclerView's per-position type, which is ignored.
        when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.dialog_language_item, parent, false
                )
                // Each required child is looked up by its resource ID. If the inflated layout
                // lacks it, a NullPointerException naming that resource is thrown when the row is
                // created, rather than a failure later at bind time.
                val radioButton = ViewBindings.findChildViewById(view, 2131362289) as MaterialRadioButton?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${
                            view.resources.getResourceName(2131362289)
                        }"
                    )

                return RadioOptionViewHolder(
                    this,
                    DialogBinding(view as ConstraintLayout, false, radioButton, 13)
                )
            }

            else -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_area_item, parent, false
                )
                // The same lookup is repeated for the four icons and three texts of the area card,
                // and all seven must exist.
                val iconFirst = ViewBindings.findChildViewById(view, 2131362244) as ShapeableImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(2131362244)}"
                    )
                val iconSecond = ViewBindings.findChildViewById(view, 2131362258) as ShapeableImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(2131362258)}"
                    )
                val iconThird = ViewBindings.findChildViewById(view, 2131362267) as ShapeableImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(2131362267)}"
                    )
                val iconFourth = ViewBindings.findChildViewById(view, 2131362268) as ShapeableImageView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(2131362268)}"
                    )
                val textFirst = ViewBindings.findChildViewById(view, 2131362816) as MaterialTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(2131362816)}"
                    )
                val textSecond = ViewBindings.findChildViewById(view, 2131362817) as MaterialTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(2131362817)}"
                    )
                val textThird = ViewBindings.findChildViewById(view, 2131362818) as MaterialTextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${view.resources.getResourceName(2131362818)}"
                    )

                return AreaViewHolder(
                    this, AreaItemBinding(
                        view as MaterialCardView,
                        iconFirst,
                        iconSecond,
                        iconThird,
                        iconFourth,
                        textFirst,
                        textSecond,
                        textThird
                    )
                )
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (this.viewType) {
            0 -> {
                val radioHolder = holder as RadioOptionViewHolder
                // A null item leaves the row showing whatever an earlier bind put there.
                val item = getItem(position) as LanguageItem?
                if (item != null) {
                    // A row is checked when its code equals the app's language code. If several
                    // items share that code, all of them show as checked.
                    val binding = radioHolder.binding
                    (binding.control as MaterialRadioButton).text = item.name
                    (binding.control as MaterialRadioButton).isChecked = AdConfig.languageCode == item.code
                }
            }

            else -> {
                val areaHolder = holder as AreaViewHolder
                val item = getItem(position) as AreaModel?
                if (item != null) {
                    val binding = areaHolder.binding
                    (binding.textAreaTitle as MaterialTextView).text = item.areaTitle
                    (binding.textAreaName as MaterialTextView).text = item.areaName
                    // Dates are formatted as day-month-year in the device's locale and time zone,
                    // e.g. a timeStamp of 0 milliseconds shows 01-01-1970 where the zone is UTC. A
                    // new formatter is built on every bind.
                    val sdfDateTimeMaps = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    (binding.textDate as MaterialTextView).text = sdfDateTimeMaps.format(Date(item.timeStamp))
                }
            }
        }

    }
}

/** A language row: tapping its radio button makes that language the chosen one. */
class RadioOptionViewHolder(val adapter: MixedListAdapter, val binding: DialogBinding) :
    RecyclerView.ViewHolder(binding.owner as View) {
    /**
     * The listener is attached once per holder when it is created, so it is not rebuilt when the
     * holder is rebound to another language.
     */
    init {
        (binding.control as View).setOnClickListener(ClickActionListener(1, this, adapter))
    }
}

/** A saved-area row: its four icons hand the row's area to the screen's onItemClick. */
class AreaViewHolder(val adapter: MixedListAdapter, val binding: AreaItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    init {
        // Each of the four icons is paired with the label passed to onItemClick, so the screen can
        // tell which action was tapped.
        for ((icon, type) in listOf(binding.ivDelete to "Delete", binding.ivMap to "Map", binding.ivNavigation to "Navigation", binding.ivShare to "Share")) {
            icon.setOnClickListener {
                // The position is read at tap time, so a recycled holder always reports its
                // current area. While the row has no position (-1), the tap is ignored.
                if (adapterPosition >= 0) (adapter.callback as ParkingHistoryActivity).onItemClick(adapter.currentList[adapterPosition], type)
            }
        }
    }
}
