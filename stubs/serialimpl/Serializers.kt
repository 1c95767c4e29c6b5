// Stand-ins for kotlinx.serialization's String serializer, Triple serializer, ObjectSerializer, plugin-generated
// descriptor and a descriptor's hash from its name and type parameters (hashCodeImpl), as the descriptor kinds of
// app/ui/handlers/ValueHandler.kt and compass/ValueSupplier.kt read them. The library keeps them internal.
package serialimpl

import descriptors.Descriptor
import descriptors.DescriptorImpl
import kotlinx.serialization.descriptors.PrimitiveKind

interface DescriptorHolder {
    val descriptor: Descriptor
}

object TextSerializer : DescriptorHolder {
    override val descriptor: Descriptor = DescriptorImpl("kotlin.String", PrimitiveKind.STRING, emptyArray())
}

class TripleSerializer(
    val firstSerializer: DescriptorHolder,
    val secondSerializer: DescriptorHolder,
    val thirdSerializer: DescriptorHolder,
)

class ObjectSerializer(val serialName: String, val instance: Any)

class PluginDescriptor(val names: Array<String>, private val elements: Array<Descriptor>) {
    fun getElementDescriptor(index: Int): Descriptor = elements[index]
}

fun hashCodeImpl(descriptor: Descriptor, typeParameters: Array<Descriptor>): Int =
    31 * descriptor.serialName().hashCode() + typeParameters.contentHashCode()
