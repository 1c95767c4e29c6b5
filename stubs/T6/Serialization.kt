// Stand-ins for kotlinx.serialization internals under their obfuscated names, as compass/ValueSupplier.kt uses them:
// Z_2 = ObjectSerializer, b0_2.e = a descriptor's hash from its name and type parameters.
package T6

import descriptors.Descriptor

class Z_2(val serialName: String, val instance: Any)

object b0_2 {
    @JvmStatic
    fun e(descriptor: Descriptor, typeParameters: Array<Descriptor>): Int =
        31 * descriptor.serialName().hashCode() + typeParameters.contentHashCode()
}
