package app.location.map

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/** Lets an image the media view receives keep its proportions inside the view. */
class AdHierarchyListener : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is ImageView) {
            child.adjustViewBounds = true
            child.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {}
}
