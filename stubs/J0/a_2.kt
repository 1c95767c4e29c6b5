// Stand-in for androidx.viewbinding.ViewBinding (b = getRoot) under the obfuscated name the merged bindings implement.
package J0

import android.view.View

interface a_2 {
    fun b(): View
}
