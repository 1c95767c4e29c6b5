/*
 * Shows forecast rows of an icon, a temperature and a time label, and uses the supplied Glide
 * RequestManager to load each row's icon. The adapter's isWeekly flag, together with each item's
 * own isWeekly, chooses between the formatted date and the plain time.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.connectivity.ConnectivityTracker
import com.bumptech.glide.RequestManager
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.WeatherModel
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import androidx.viewbinding.ViewBindings

class WeatherAdapter(val glide: RequestManager) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TypedDiffCallback(5)) {
    /**
     * Changing this does not rebind anything by itself. Rows already shown keep their label until
     * they are bound again.
     */
    var isWeekly = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_weather, parent, false)
        // The icon and both texts must exist in the inflated layout, or a NullPointerException
        // naming the missing resource is thrown.
        val imageIcon = ViewBindings.findChildViewById(view, 2131362253) as ShapeableImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(2131362253)}"
            )
        val textFirst = ViewBindings.findChildViewById(view, 2131362865) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(2131362865)}"
            )
        val textSecond = ViewBindings.findChildViewById(view, 2131362868) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(2131362868)}"
            )

        return WeatherViewHolder(
            this,
            ConnectivityTracker(
                view as MaterialCardView,
                imageIcon,
                textFirst,
                textSecond,
                11
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val weatherHolder = holder as WeatherViewHolder
        // A null item skips binding, which leaves any earlier content in the row.
        val item = getItem(position) as WeatherModel?
        if (item != null) {
            val adapter = weatherHolder.adapter
            // The date is shown only when both flags are true. For example, a weekly item in an
            // adapter whose isWeekly is false still shows item.time.
            with(weatherHolder.binding) {
                (textTime as MaterialTextView).text =
                    if (item.isWeekly && adapter.isWeekly) item.dateTimeFormatted else item.time
                (textTemp as MaterialTextView).text = item.temp
                // item.iconResId is loaded through the adapter's RequestManager into the icon
                // view, so the load follows that manager's lifecycle.
                adapter.glide.load(item.iconResId).into(imageIcon as ShapeableImageView)
            }
        }
    }
}

/** A forecast row: the card and its icon, temperature and time views. */
class WeatherViewHolder(val adapter: WeatherAdapter, val binding: ConnectivityTracker) :
    RecyclerView.ViewHolder(binding.first as View)
