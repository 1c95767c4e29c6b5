// Stand-in for Firebase's ComponentFactory, implemented by app/ui/handlers/MultiCallback.kt.
package factories

import components.ThemeDialogBinding

interface InstanceFactory {
    fun create(w: ThemeDialogBinding): Any?
}
