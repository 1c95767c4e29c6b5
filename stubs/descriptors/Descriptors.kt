// Stand-ins for kotlinx.serialization's SerialDescriptor, its builder (annotations, element), SerialDescriptorImpl
// (also built by running a builder, as buildSerialDescriptor does) and ContextDescriptor, as the descriptor kinds of
// app/ui/handlers/ValueHandler.kt and compass/ValueSupplier.kt build them. The library keeps the last two internal.
package descriptors

import kotlin.reflect.KClass

interface Descriptor {
    fun serialName(): String
}

class DescriptorBuilder(val serialName: String) {
    var annotations: List<Annotation> = emptyList()
    val elementNames = ArrayList<String>()
    val elementDescriptors = ArrayList<Descriptor>()

    companion object {
        @JvmStatic
        fun element(builder: DescriptorBuilder, name: String, descriptor: Descriptor) {
            builder.elementNames.add(name)
            builder.elementDescriptors.add(descriptor)
        }
    }
}

class DescriptorImpl(
    private val name: String,
    val kind: Any,
    val typeParameters: Array<Descriptor>,
    val elementNames: List<String> = emptyList(),
    val elementDescriptors: List<Descriptor> = emptyList(),
) : Descriptor {
    constructor(name: String, kind: Any, typeParameters: Array<Descriptor>, builder: (Any?) -> Any?) :
        this(name, kind, typeParameters, DescriptorBuilder(name).also { builder(it) })

    private constructor(name: String, kind: Any, typeParameters: Array<Descriptor>, built: DescriptorBuilder) :
        this(name, kind, typeParameters, built.elementNames, built.elementDescriptors)

    override fun serialName(): String = name
}

class ContextDescriptor(val original: Descriptor, val kClass: KClass<*>) : Descriptor by original
