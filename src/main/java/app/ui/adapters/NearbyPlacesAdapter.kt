/*
 * Lists sections of nearby places, each with a title, a horizontal list of place types and a more
 * button. Every bind builds a fresh layout manager and a fresh NearbyPlaceChildAdapter (with isMap
 * false) for that row's inner list. It then submits the section's items to it and wires the more
 * button to ClickActionListener with code 2.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.NearbyPlacesParentModel
import com.google.android.material.textview.MaterialTextView
import app.ui.HostActivity
import layouts.ViewHolderBinding
import androidx.viewbinding.ViewBindings

class NearbyPlacesAdapter(val activityCallback: HostActivity) :
    ListAdapter<Any, RecyclerView.ViewHolder>(TypedDiffCallback(1)) {

    /**
     * This is overwritten on every bind, so it holds only the child adapter of the most recently
     * bound section. Reading it before the first bind throws UninitializedPropertyAccessException.
     */
    lateinit var mNearPlacesChildAdapter: NearbyPlaceChildAdapter

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder, parent, false)

        // The inner list, the title and the more button are all required, and a missing one throws
        // a NullPointerException naming its resource.
        val recyclerview_child_list =
            ViewBindings.findChildViewById(view, R.id.recyclerview_child_list) as RecyclerView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(R.id.recyclerview_child_list)
                    }"
                )
        val text_nearby_title =
            ViewBindings.findChildViewById(view, R.id.text_nearby_title) as MaterialTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: ${
                        view.resources.getResourceName(R.id.text_nearby_title)
                    }"
                )
        val btn_more_items = ViewBindings.findChildViewById(view, R.id.btn_more_items) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(R.id.btn_more_items)
                }"
            )

        return NearbyPlacesParentViewHolder(
            this,
            ViewHolderBinding(
                view as ConstraintLayout,
                recyclerview_child_list,
                text_nearby_title,
                btn_more_items,
                11
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val parentHolder = holder as NearbyPlacesParentViewHolder
        // getItem is cast without a null check, so every entry must be a NearbyPlacesParentModel.
        val item = getItem(position) as NearbyPlacesParentModel
        val adapter = parentHolder.adapter
        with(parentHolder.binding) {
            (textNearbyTitle as MaterialTextView).text = item.titleText
            (recyclerChildList as RecyclerView).run {
                // A horizontal, non-reversed layout is set each time, replacing any manager left
                // from an earlier bind of this recycled row.
                layoutManager = LinearLayoutManager(
                    adapter.activityCallback,
                    RecyclerView.HORIZONTAL,
                    false
                )
                adapter.mNearPlacesChildAdapter = NearbyPlaceChildAdapter(adapter.activityCallback, false)
                // Inside run, this.adapter is the inner RecyclerView's adapter, while the
                // unqualified adapter is the outer NearbyPlacesAdapter.
                this.adapter = adapter.mNearPlacesChildAdapter
            }
            // The list goes to the adapter just created, so each section shows only its own
            // itemlist.
            adapter.mNearPlacesChildAdapter.submitList(item.itemlist)
            (btnMoreItems as MaterialTextView).setOnClickListener(
                ClickActionListener(2, adapter, item)
            )
        }
    }
}

/** A section row: its title, its horizontal list of place types and its "more" button. */
class NearbyPlacesParentViewHolder(val adapter: NearbyPlacesAdapter, val binding: ViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root as View)
