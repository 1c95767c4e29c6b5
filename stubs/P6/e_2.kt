// Stand-in for kotlinx.serialization's PolymorphicSerializer under its obfuscated name (a = base class), read by
// compass/ValueSupplier.kt.
package P6

import kotlin.reflect.KClass
import serializers.PolySerializer

class e_2(baseClass: KClass<*>) : PolySerializer(baseClass) {
    val a: KClass<*> get() = baseClass
}
