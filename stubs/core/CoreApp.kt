// Stand-in for FirebaseApp's component lookup (getInstance().get(type)), as app/ui/handlers/MultiCallback.kt reads the
// "firebase" remote config through it.
package core

class CoreApp {
    private val components = HashMap<Class<*>, Any>()

    fun register(type: Class<*>, component: Any) {
        components[type] = component
    }

    fun get(type: Class<*>): Any? = components[type]

    companion object {
        private val instance = CoreApp()

        @JvmStatic
        fun getInstance(): CoreApp = instance
    }
}
