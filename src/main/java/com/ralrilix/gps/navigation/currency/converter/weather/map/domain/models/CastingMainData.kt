/*
 * Describes one forecast list entry for kotlinx.serialization. SerialName renames the JSON keys
 * dt, dt_txt and pop. The secondary constructor is the decoding path: it receives the presence
 * bits in seen along with the decoded values, and checks each non-default property through
 * required. The companion holds the element serializers in index order. Its write method encodes
 * each property at that same index.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import app.weather.serializers.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * One 3-hour entry of the forecast; clouds, main, sys, weather and wind are required.
 */
@Serializable
data class CastingMainData(
    val clouds: CastingClouds,
    @SerialName("dt") val timeStamp: Long = 0,
    @SerialName("dt_txt") val dateTime: String = "",
    val main: CastingMain,
    @SerialName("pop") val precipitation: Double = 0.0,
    val rain: Rain? = null,
    val sys: CastingSys,
    val visibility: Long = 0,
    val weather: List<CastingWeatherCondition>,
    val wind: CastingWind
) {
    /**
     * Every required call gets the same mask, so the first one throws a MissingFieldException
     * naming all the absent required elements; nothing is built in that case. An absent dt_txt
     * becomes an empty string instead. The unchecked cast does not inspect the list's items.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(
        seen: Int, clouds: CastingClouds?, timeStamp: Long, dateTime: String?, main: CastingMain?,
        precipitation: Double, rain: Rain?, sys: CastingSys?, visibility: Long, weather: List<*>?,
        wind: CastingWind?, marker: Any?
    ) : this(
        clouds.required(seen, 0x349, CastingMainDataSerializer.descriptor), timeStamp, dateTime ?: "",
        main.required(seen, 0x349, CastingMainDataSerializer.descriptor), precipitation, rain,
        sys.required(seen, 0x349, CastingMainDataSerializer.descriptor), visibility,
        (weather as List<CastingWeatherCondition>?).required(seen, 0x349, CastingMainDataSerializer.descriptor),
        wind.required(seen, 0x349, CastingMainDataSerializer.descriptor)
    )

    companion object {
        // Entry i must be the serializer of property i. The decoding side looks serializers up by
        // the same index as the write method below.
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(
            CastingCloudsSerializer, Long.serializer(), String.serializer(), CastingMainSerializer,
            Double.serializer(), RainSerializer, CastingSysSerializer, Long.serializer(),
            ListSerializer(CastingWeatherConditionSerializer), CastingWindSerializer
        )

        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CastingMainData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, CastingCloudsSerializer, self.clouds)
            output.encodeLongElement(serialDesc, 1, self.timeStamp)
            output.encodeStringElement(serialDesc, 2, self.dateTime)
            output.encodeSerializableElement(serialDesc, 3, CastingMainSerializer, self.main)
            output.encodeDoubleElement(serialDesc, 4, self.precipitation)
            // rain is the only nullable element, so a null rain is passed to the encoder as null
            // instead of failing.
            output.encodeNullableSerializableElement(serialDesc, 5, RainSerializer, self.rain)
            output.encodeSerializableElement(serialDesc, 6, CastingSysSerializer, self.sys)
            output.encodeLongElement(serialDesc, 7, self.visibility)
            // A new ListSerializer is built on each call, wrapping the same item serializer as the
            // one in $childSerializers.
            output.encodeSerializableElement(serialDesc, 8, ListSerializer(CastingWeatherConditionSerializer), self.weather)
            output.encodeSerializableElement(serialDesc, 9, CastingWindSerializer, self.wind)
        }
    }
}
