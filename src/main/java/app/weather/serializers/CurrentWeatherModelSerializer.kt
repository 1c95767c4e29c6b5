// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.weather.serializers

import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingClouds
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingCoordinates
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingMain
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingWind
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherModel
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherSys
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Maps CurrentWeatherModel to a 13-element structure. Six elements (clouds, coord, main, sys,
 * weather and wind) are not optional and are decoded through their own serializers. The rest are
 * Strings or numbers read with primitive decode calls.
 */
@OptIn(InternalSerializationApi::class)
object CurrentWeatherModelSerializer : GeneratedSerializer<CurrentWeatherModel> {
    /**
     * The count 13 must equal the addElement calls below and the size of the childSerializers
     * array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CurrentWeatherModel",
        this,
        13
    ).apply {
        addElement("base", true)
        // false marks a required element. The required elements take mask bits 0x2, 0x8, 0x40,
        // 0x100, 0x800 and 0x1000, which sum to 0x194A.
        addElement("clouds", false)
        addElement("cod", true)
        addElement("coord", false)
        addElement("dt", true)
        addElement("id", true)
        addElement("main", false)
        addElement("name", true)
        addElement("sys", false)
        addElement("timezone", true)
        // visibility is the only Long element; the other numeric elements are Int.
        addElement("visibility", true)
        addElement("weather", false)
        addElement("wind", false)
    }

    /**
     * Nested objects use the serializers from this package. The order mirrors addElement, so, for
     * example, index 10 holds Long.serializer() to match decodeLongElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The weather list serializer comes from the model's `$childSerializers` array rather than
        // being built here. This is the same entry deserialize uses at index 11.
        val weatherListSerializer = CurrentWeatherModel.`$childSerializers`[11]
        return arrayOf<KSerializer<*>>(
            String.serializer(),
            CastingCloudsSerializer,
            Int.serializer(),
            CastingCoordinatesSerializer,
            Int.serializer(),
            Int.serializer(),
            CastingMainSerializer,
            String.serializer(),
            CurrentWeatherSysSerializer,
            Int.serializer(),
            Long.serializer(),
            weatherListSerializer,
            CastingWindSerializer
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * encodeStructure brackets the model's write method with the start and end of the structure.
     */
    override fun serialize(encoder: Encoder, value: CurrentWeatherModel) {
        encoder.encodeStructure(descriptor) {
            CurrentWeatherModel.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, this, descriptor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CurrentWeatherModel {
        // Read once so that index 11 can be used inside the decode loop.
        val childSerializers = CurrentWeatherModel.`$childSerializers`
        var base: String? = null
        var clouds: CastingClouds? = null
        var cod = 0
        var coord: CastingCoordinates? = null
        var dt = 0
        var id = 0
        var main: CastingMain? = null
        var name: String? = null
        var sys: CurrentWeatherSys? = null
        var timezone = 0
        var visibility = 0L
        // Typed as List<Nothing>? only to hold the cast result passed to the constructor.
        var weather: List<Nothing>? = null
        var wind: CastingWind? = null
        // bit mask of the elements present in the input
        var seen = 0

        // Each case stores one element and ORs in bit 1 shl index. Unknown indices throw
        // UnknownFieldException.
        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        base = decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // decodeSerializableElement receives clouds as the previous value, which
                        // is null unless the "clouds" key has already appeared.
                        clouds = decodeSerializableElement(descriptor, 1, CastingCloudsSerializer, clouds)
                        seen = seen or 2
                    }
                    2 -> {
                        cod = decodeIntElement(descriptor, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        coord = decodeSerializableElement(descriptor, 3, CastingCoordinatesSerializer, coord)
                        seen = seen or 8
                    }
                    4 -> {
                        dt = decodeIntElement(descriptor, 4)
                        // From index 4 onward the bits are written in hex: 0x10 is 1 shl 4, up to
                        // 0x1000 for index 12.
                        seen = seen or 0x10
                    }
                    5 -> {
                        id = decodeIntElement(descriptor, 5)
                        seen = seen or 0x20
                    }
                    6 -> {
                        main = decodeSerializableElement(descriptor, 6, CastingMainSerializer, main)
                        seen = seen or 0x40
                    }
                    7 -> {
                        name = decodeStringElement(descriptor, 7)
                        seen = seen or 0x80
                    }
                    8 -> {
                        sys = decodeSerializableElement(descriptor, 8, CurrentWeatherSysSerializer, sys)
                        seen = seen or 0x100
                    }
                    9 -> {
                        timezone = decodeIntElement(descriptor, 9)
                        seen = seen or 0x200
                    }
                    10 -> {
                        visibility = decodeLongElement(descriptor, 10)
                        seen = seen or 0x400
                    }
                    11 -> {
                        // The cast is unchecked: generic types are erased at runtime, so only the
                        // List-or-null shape is checked, not the elements.
                        weather = decodeSerializableElement(descriptor, 11, childSerializers[11], weather) as List<Nothing>?
                        seen = seen or 0x800
                    }
                    12 -> {
                        wind = decodeSerializableElement(descriptor, 12, CastingWindSerializer, wind)
                        seen = seen or 0x1000
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Passes the mask, then all 13 values in element order, then null. For example, input
        // without "wind" leaves wind null and bit 0x1000 clear in seen.
        return CurrentWeatherModel(
            seen, base, clouds, cod, coord, dt, id, main, name, sys, timezone, visibility, weather, wind, null
        )
    }
}
