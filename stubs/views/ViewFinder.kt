// Stands in for androidx.viewbinding's ViewBindings under the name the shrunk code gives it
// (views.ViewFinder / app.view.ViewFinder): hands on to ViewBindings.findChildViewById.
package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic fun <T : View> find(id: Int, view: View): T? = ViewBindings.findChildViewById(view, id)
    @JvmStatic fun findView(id: Int, view: View): View? = find(id, view)
    @JvmStatic fun <T : View> findChild(id: Int, view: View): T? = find(id, view)
}
