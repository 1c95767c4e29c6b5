// Stand-in for kotlinx.serialization.json's JsonElement, named by app/ui/handlers/CallbackDispatcher2.kt.
package json

open class JsonNode
