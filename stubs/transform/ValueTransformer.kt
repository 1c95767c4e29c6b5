// Stand-in for a one-argument transform (Function/Transformer) that app/ui/handlers/MultiCallback.kt implements.
package transform

interface ValueTransformer {
    fun apply(p0: Any?): Any?
}
