// Stand-in for kotlinx.serialization.json's tree encoder (tag stack and element sink), driven by kind 9 of
// app/ui/handlers/ValueHandler.kt.
package encoding

import kotlinx.serialization.json.JsonElement

open class TreeEncoder {
    val tags = ArrayList<Any?>()
    val content = LinkedHashMap<String, JsonElement>()

    open fun putElement(element: JsonElement, tag: String) {
        content[tag] = element
    }
}
