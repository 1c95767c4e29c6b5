// Stand-ins for Material's text-field end-icon delegates (ClearTextEndIconDelegate, DropdownMenuEndIconDelegate,
// PasswordToggleEndIconDelegate), as app/ui/handlers/ActivityClickListener.java drives them. Material keeps its
// own delegates package-private and is not copied here: refreshIconState() and showHideDropdown() do nothing.
package textfield

import android.widget.EditText

open class ClearTextEndIconDelegate(@JvmField val editText: EditText?) {
    fun refreshIconState() {
    }
}

open class DropdownMenuEndIconDelegate {
    fun showHideDropdown() {
    }
}

open class PasswordToggleEndIconDelegate(@JvmField val editText: EditText?) {
    fun refreshIconState() {
    }
}
