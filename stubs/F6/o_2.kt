// Stand-in for a library element whose b() the list kind of compass/ValueSupplier.kt hands back.
package F6

fun interface o_2 {
    fun b(): Any?
}
