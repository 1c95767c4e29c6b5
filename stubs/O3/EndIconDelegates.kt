// Stand-ins for Material's text-field end-icon delegates (clear text d_2: edit text i; dropdown j_2; password toggle
// w_2: edit text f), as app/ui/handlers/ActivityClickListener.java drives them. Material is not copied here: q() and u() do nothing.
package O3

import android.widget.EditText

open class d_2(@JvmField val i: EditText?) {
    fun q() {
    }
}

open class j_2 {
    fun u() {
    }
}

open class w_2(@JvmField val f: EditText?) {
    fun q() {
    }
}
