// Stand-ins for kotlinx.serialization's descriptor pieces under their obfuscated names, as compass/ValueSupplier.kt
// builds them: g_2 = SerialDescriptor, h_2 = SerialDescriptorImpl (built by running its builder; k = type
// parameters), b_2 = ContextDescriptor, c_2.e = PolymorphicKind.OPEN, k_2.h = StructureKind.OBJECT.
package R6

import descriptors.Descriptor
import descriptors.DescriptorBuilder
import kotlin.reflect.KClass

typealias g_2 = Descriptor

class h_2(private val name: String, val kind: Any, @JvmField val k: Array<g_2>, builder: (Any?) -> Any?) : Descriptor {
    val builder = DescriptorBuilder(name).also { builder(it) }

    override fun serialName(): String = name
}

class b_2(val original: g_2, val kClass: KClass<*>) : Descriptor by original

class c_2 {
    companion object {
        val e = "OPEN"
    }
}

class k_2 {
    companion object {
        val h = "OBJECT"
    }
}
