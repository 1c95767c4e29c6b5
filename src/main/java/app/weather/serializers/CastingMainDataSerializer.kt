// The plugin-generated descriptor and UnknownFieldException are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.weather.serializers

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingClouds
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingMain
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingMainData
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingSys
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingWind
import com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.Rain
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
 * Serializer for one CastingMainData entry. It reads ten elements in any order into locals,
 * delegating nested objects to the clouds, main, rain, sys and wind serializers and the weather
 * list to the model's own serializer array. The model is built once at the end.
 */
object CastingMainDataSerializer : GeneratedSerializer<CastingMainData> {
    /**
     * Five elements are added with isOptional false: clouds, main, sys, weather and wind. dt,
     * dt_txt, pop, rain and visibility are optional. Names are the input keys, so dt_txt is the
     * key read into dtTxt.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models.CastingMainData",
        this, 10,
    ).apply {
        addElement("clouds", false)
        addElement("dt", true)
        addElement("dt_txt", true)
        addElement("main", false)
        addElement("pop", true)
        addElement("rain", true)
        addElement("sys", false)
        addElement("visibility", true)
        addElement("weather", false)
        addElement("wind", false)
    }

    /**
     * Index 8 of the model's $childSerializers supplies the weather list serializer. The returned
     * array must follow descriptor order so that each index gets its element's type.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val weatherSerializer = CastingMainData.`$childSerializers`[8]
        return arrayOf(
            CastingCloudsSerializer, Long.serializer(), String.serializer(), CastingMainSerializer,
            Double.serializer(), RainSerializer, CastingSysSerializer, Long.serializer(),
            weatherSerializer, CastingWindSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): CastingMainData {
        val d = descriptor
        var clouds: CastingClouds? = null
        var dt = 0L
        var dtTxt: String? = null
        var main: CastingMain? = null
        var pop = 0.0
        var rain: Rain? = null
        var sys: CastingSys? = null
        var visibility = 0L
        var weather: List<*>? = null
        var wind: CastingWind? = null
        // Bit mask of the fields present in the input.
        var seen = 0

        // Each decoded index i sets bit 1 shl i, so input with only clouds, main and wind gives
        // 0x1 or 0x8 or 0x200 = 0x209, and all ten present give 0x3FF.
        val c = decoder.beginStructure(d)
        // Fetched once before the loop; only entry 8 is used, for the weather list.
        val serializers = CastingMainData.`$childSerializers`
        var input = true
        while (input) {
            // -1 (DECODE_DONE) ends the loop, and any index outside 0..9 throws
            // UnknownFieldException.
            when (val i = c.decodeElementIndex(d)) {
                -1 -> input = false
                0 -> {
                    clouds = c.decodeSerializableElement(d, 0, CastingCloudsSerializer, clouds) as CastingClouds?
                    seen = seen or 0x1
                }
                1 -> {
                    dt = c.decodeLongElement(d, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    dtTxt = c.decodeStringElement(d, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    main = c.decodeSerializableElement(d, 3, CastingMainSerializer, main) as CastingMain?
                    seen = seen or 0x8
                }
                4 -> {
                    pop = c.decodeDoubleElement(d, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    rain = c.decodeSerializableElement(d, 5, RainSerializer, rain) as Rain?
                    seen = seen or 0x20
                }
                6 -> {
                    sys = c.decodeSerializableElement(d, 6, CastingSysSerializer, sys) as CastingSys?
                    seen = seen or 0x40
                }
                7 -> {
                    visibility = c.decodeLongElement(d, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    // Typed only as List<*> here; the element type comes from the serializer at
                    // index 8.
                    weather = c.decodeSerializableElement(d, 8, serializers[8], weather) as List<*>?
                    seen = seen or 0x100
                }
                9 -> {
                    wind = c.decodeSerializableElement(d, 9, CastingWindSerializer, wind) as CastingWind?
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(i)
            }
        }
        c.endStructure(d)

        // Every local goes to the constructor, whether decoded or still at its 0 or null starting
        // value, with the mask in front.
        return CastingMainData(seen, clouds, dt, dtTxt, main, pop, rain, sys, visibility, weather, wind, null)
    }

    override fun serialize(encoder: Encoder, value: CastingMainData) {
        val d = descriptor
        val c = encoder.beginStructure(d)
        // The model's own write function emits all elements between beginStructure and
        // endStructure.
        CastingMainData.`write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(value, c, d)
        c.endStructure(d)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
