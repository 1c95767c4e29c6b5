// Stand-in for Kotlin regex's MatchGroupCollection (groups by index), named by app/ui/handlers/CallbackDispatcher2.kt.
package text

class GroupList(private val groups: List<Any?>) {
    fun get(index: Int): Any? = groups[index]
}
