/*
 * Shows place types as rows of an icon and a name, and opens a map search for the tapped type.
 * Each bind installs an ItemClickListener with code 0, which reads this adapter's shared
 * viewIntent and context to start the search. isMap only decides whether rows fill the list's
 * width or wrap their content.
 */
package app.ui.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesChildModel
import com.google.android.material.textview.MaterialTextView
import app.ui.HostActivity
import nearby.NearbyPlaceChildBinding
import androidx.viewbinding.ViewBindings

class NearbyPlaceChildAdapter(
    val context: HostActivity, val isMap: Boolean
) : ListAdapter<Any, RecyclerView.ViewHolder>(TypedDiffCallback(3)) {

    /**
     * One ACTION_VIEW intent is shared by every row, and each click overwrites its data before
     * starting it.
     */
    val viewIntent: Intent = Intent(Intent.ACTION_VIEW)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.nearby_place_child,
                parent,
                false
            )
        // Both views must exist in the inflated layout, or a NullPointerException naming the
        // missing resource is thrown.
        val imageItem = ViewBindings.findChildViewById(view, 2131362285) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(2131362285)}"
            )
        val textItem = ViewBindings.findChildViewById(view, 2131362891) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(2131362891)}"
            )

        return NearbyPlaceChildViewHolder(
            this, NearbyPlaceChildBinding(
                view as ConstraintLayout,
                imageItem,
                textItem
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childHolder = holder as NearbyPlaceChildViewHolder
        // The item is cast without a null check, so the list must hold only NearbyPlacesChildModel
        // values.
        val item = getItem(position) as NearbyPlacesChildModel
        val adapter = childHolder.adapter
        with(childHolder.binding) {
            (textItem as MaterialTextView).text = item.itemText
            (imageItem as AppCompatImageView).setImageResource(item.itemImage)
            (root as ConstraintLayout).layoutParams.width = if (adapter.isMap) ConstraintLayout.LayoutParams.MATCH_PARENT else ConstraintLayout.LayoutParams.WRAP_CONTENT
        }

        // A new listener is set on each bind so that it carries the item now at this position, and
        // a recycled row never keeps its old place.
        childHolder.itemView.setOnClickListener(
            ItemClickListener(
                childHolder,
                adapter,
                item,
                0
            )
        )
    }
}

/** A place type: its icon and name. */
class NearbyPlaceChildViewHolder(val adapter: NearbyPlaceChildAdapter, val binding: NearbyPlaceChildBinding) :
    RecyclerView.ViewHolder(binding.root as View)
