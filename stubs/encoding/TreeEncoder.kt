// Stand-in for kotlinx.serialization.json's tree encoder (tag stack and element sink), driven by kind 9 of
// app/ui/handlers/CallbackDispatcher2.kt.
package encoding

import json.JsonNode

open class TreeEncoder {
    val tags = ArrayList<Any?>()
    val content = LinkedHashMap<String, JsonNode>()

    open fun putElement(node: JsonNode, tag: String) {
        content[tag] = node
    }
}
