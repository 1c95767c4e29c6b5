package viewbinding

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * View binding of a saved-area row (layout_area_item), built by MixedListAdapter. The four icons,
 * in ascending id order, are the row's Delete, Map, Navigation and Share actions.
 */
class AreaItemBinding(
    val root: MaterialCardView,
    val ivDelete: ShapeableImageView,
    val ivMap: ShapeableImageView,
    val ivNavigation: ShapeableImageView,
    val ivShare: ShapeableImageView,
    val textAreaTitle: MaterialTextView,
    val textAreaName: MaterialTextView,
    val textDate: MaterialTextView,
)
