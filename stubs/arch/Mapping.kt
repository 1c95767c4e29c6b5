// Stand-in for a one-argument transform (Function/Transformer) that app/ui/handlers/MultiCallback.kt implements.
package arch

interface Mapping {
    fun apply(p0: Any?): Any?
}
