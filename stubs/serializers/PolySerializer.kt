// Stand-in for kotlinx.serialization's PolymorphicSerializer (its base class), named by app/ui/handlers/CallbackDispatcher2.kt.
package serializers

import kotlin.reflect.KClass

open class PolySerializer(val baseClass: KClass<*>)
