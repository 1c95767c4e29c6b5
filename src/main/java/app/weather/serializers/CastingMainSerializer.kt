// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.weather.serializers

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingMain
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
 * Serializer for CastingMain, which has nine optional numeric elements: Ints for grnd_level,
 * humidity, pressure and sea_level, and Doubles for feels_like and the four temp fields.
 */
object CastingMainSerializer : GeneratedSerializer<CastingMain> {
    /**
     * Index i here is index i in childSerializers and bit 1 shl i in the mask, so temp is index 5
     * and bit 0x20.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingMain",
        this, 9,
    ).apply {
        addElement("feels_like", true)
        addElement("grnd_level", true)
        addElement("humidity", true)
        addElement("pressure", true)
        addElement("sea_level", true)
        addElement("temp", true)
        addElement("temp_kf", true)
        addElement("temp_max", true)
        addElement("temp_min", true)
    }

    /**
     * Double serializers sit at indices 0 and 5 to 8 and Int at 1 to 4. The loop's
     * decodeDoubleElement and decodeIntElement calls follow the same split.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(),
        Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(),
    )

    override fun deserialize(decoder: Decoder): CastingMain {
        val d = descriptor
        var feelsLike = 0.0
        var grndLevel = 0
        var humidity = 0
        var pressure = 0
        var seaLevel = 0
        var temp = 0.0
        var tempKf = 0.0
        var tempMax = 0.0
        var tempMin = 0.0
        // Bit mask of the fields present in the input.
        var seen = 0
        // With input holding only temp 20.5 and humidity 60, those two locals are set and seen is
        // 0x20 or 0x4 = 0x24, while the other seven stay 0 or 0.0. All nine present give 0x1FF.
        val c = decoder.beginStructure(d)
        var input = true
        while (input) {
            // -1 (DECODE_DONE) ends the loop, and any index outside 0..8 throws
            // UnknownFieldException.
            when (val i = c.decodeElementIndex(d)) {
                -1 -> input = false
                0 -> {
                    feelsLike = c.decodeDoubleElement(d, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    grndLevel = c.decodeIntElement(d, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    humidity = c.decodeIntElement(d, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    pressure = c.decodeIntElement(d, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    seaLevel = c.decodeIntElement(d, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    temp = c.decodeDoubleElement(d, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    tempKf = c.decodeDoubleElement(d, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    tempMax = c.decodeDoubleElement(d, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    tempMin = c.decodeDoubleElement(d, 8)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(d)
        // Built once, after endStructure, with the mask first and the values in descriptor order.
        return CastingMain(seen, feelsLike, grndLevel, humidity, pressure, seaLevel, temp, tempKf, tempMax, tempMin, null)
    }

    override fun serialize(encoder: Encoder, value: CastingMain) {
        val d = descriptor
        val c = encoder.beginStructure(d)
        // The model's own write function emits the nine elements between beginStructure and
        // endStructure.
        CastingMain.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, c, d)
        c.endStructure(d)
    }

    /**
     * Only coord is added with isOptional false, so the descriptor marks it required and the other
     * seven optional. Each element's index here is the index decodeElementIndex returns, the bit
     * set in the mask and the slot in childSerializers. Passing this lets the descriptor take its
     * element descriptors from childSerializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
