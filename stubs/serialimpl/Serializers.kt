// Stand-ins for kotlinx.serialization's String serializer, Triple serializer and plugin-generated descriptor, as the
// descriptor kinds of app/ui/handlers/CallbackDispatcher2.kt read them.
package serialimpl

import descriptors.Descriptor
import descriptors.DescriptorImpl

interface DescriptorHolder {
    val descriptor: Descriptor
}

object TextSerializer : DescriptorHolder {
    override val descriptor: Descriptor = DescriptorImpl("kotlin.String", "STRING", emptyArray())
}

class TripleSerializer(
    val firstSerializer: DescriptorHolder,
    val secondSerializer: DescriptorHolder,
    val thirdSerializer: DescriptorHolder,
)

class PluginDescriptor(val names: Array<String>, private val elements: Array<Descriptor>) {
    fun getElementDescriptor(index: Int): Descriptor = elements[index]
}
