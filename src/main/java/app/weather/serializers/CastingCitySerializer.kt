// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.weather.serializers

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingCity
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingCoordinates
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

object CastingCitySerializer : GeneratedSerializer<CastingCity> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingCity",
        this, 8,
    ).apply {
        addElement("coord", false)
        addElement("country", true)
        addElement("id", true)
        addElement("name", true)
        addElement("population", true)
        addElement("sunrise", true)
        addElement("sunset", true)
        addElement("timezone", true)
    }

    /**
     * Entries follow descriptor order: coord, country, id, name, population, sunrise, sunset,
     * timezone. Moving one gives that index the wrong element type.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        CastingCoordinatesSerializer, String.serializer(), Int.serializer(), String.serializer(),
        Int.serializer(), Long.serializer(), Long.serializer(), Int.serializer(),
    )

    override fun deserialize(decoder: Decoder): CastingCity {
        val d = descriptor
        var coord: CastingCoordinates? = null
        var country: String? = null
        var code = 0
        var name: String? = null
        var population = 0
        var sunrise = 0L
        var sunset = 0L
        var timezone = 0
        // Bit mask of the fields present in the input.
        var seen = 0

        // Keys may arrive in any order and any may be missing, and each decoded index i sets bit 1
        // shl i. So input holding only coord and name gives seen 0x1 or 0x8 = 0x9, and the other
        // locals keep their 0 or null starting values.
        val c = decoder.beginStructure(d)
        var input = true
        while (input) {
            // -1 is the library's DECODE_DONE and ends the loop, while any other index outside
            // 0..7, such as UNKNOWN_NAME (-3), throws UnknownFieldException.
            when (val i = c.decodeElementIndex(d)) {
                -1 -> input = false
                0 -> {
                    // A repeated coord key decodes again with the earlier value passed as
                    // previousValue.
                    coord = c.decodeSerializableElement(d, 0, CastingCoordinatesSerializer, coord) as CastingCoordinates?
                    seen = seen or 0x1
                }
                1 -> {
                    country = c.decodeStringElement(d, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    // The input key id is read into the local code, which goes to the constructor
                    // right after country.
                    code = c.decodeIntElement(d, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    name = c.decodeStringElement(d, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    population = c.decodeIntElement(d, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    sunrise = c.decodeLongElement(d, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    sunset = c.decodeLongElement(d, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    timezone = c.decodeIntElement(d, 7)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(d)

        // The model is built once, after endStructure, so a decode that throws mid-object never
        // constructs a half-read CastingCity; the mask comes first in the argument list.
        return CastingCity(seen, coord, country, code, name, population, sunrise, sunset, timezone, null)
    }

    override fun serialize(encoder: Encoder, value: CastingCity) {
        val d = descriptor
        val c = encoder.beginStructure(d)
        // The model's own write function emits the elements with this descriptor, between the
        // beginStructure and endStructure calls that bracket it.
        CastingCity.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, c, d)
        c.endStructure(d)
    }

    /**
     * CastingCity takes no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
