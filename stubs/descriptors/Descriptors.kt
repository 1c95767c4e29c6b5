// Stand-ins for kotlinx.serialization's SerialDescriptor, its builder (annotations, element) and contextual kind, as the
// descriptor kinds of app/ui/handlers/CallbackDispatcher2.kt build them.
package descriptors

interface Descriptor {
    fun serialName(): String
}

class ContextualKind {
    companion object {
        @JvmField
        val INSTANCE = ContextualKind()
    }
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
    override fun serialName(): String = name
}
