// Stand-in for a one-argument transform (Function/Transformer) that app/ui/handlers/MultiCallback.kt implements.
package mapping

interface ValueMapper {
    fun apply(p0: Any?): Any?
}
