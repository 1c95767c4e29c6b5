// Stand-ins for androidx.core's OnApplyWindowInsetsListener and WindowInsetsCompat (impl = the insets by type mask),
// implemented by app/ui/handlers/MultiCallback.kt; they hand on to androidx.core.
package viewcompat

import android.view.View
import androidx.core.view.WindowInsetsCompat

class ViewInsets(val impl: WindowInsetsCompat)

interface InsetsListener {
    fun onApplyWindowInsets(view: View, k: ViewInsets): ViewInsets
}
