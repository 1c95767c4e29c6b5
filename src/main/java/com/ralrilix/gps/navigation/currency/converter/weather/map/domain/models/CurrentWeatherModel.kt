/*
 * Holds a current-weather response as an immutable value that kotlinx.serialization reads and
 * writes through CurrentWeatherModelSerializer. The secondary constructor takes a seen value and
 * nullable arguments and turns them into the primary one. The companion's write function emits all
 * thirteen properties by element index, in the same order as the child serializer array.
 */
package com.ralrilix.gps.navigation.currency.converter.weather.map.domain.models

import kotlinx.serialization.Serializable
import app.weather.serializers.*
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Strings and numbers default to empty text or zero. The six nested properties (clouds, coord,
 * main, sys, weather, wind) have no default and must always be supplied.
 */
@Serializable
data class CurrentWeatherModel(
    val base: String="",
    val clouds: CastingClouds,
    val cod: Int=0,
    val coord: CastingCoordinates,
    val dt: Int=0,
    val id: Int=0,
    val main: CastingMain,
    val name: String="",
    val sys: CurrentWeatherSys,
    val timezone: Int=0,
    val visibility: Long=0,
    val weather: List<CastingWeatherCondition>,
    val wind: CastingWind
) {
    /**
     * A null base or name becomes empty text, and numbers pass through unchanged. Each nested
     * value goes through required with seen, the constant 0x194A and the serializer's descriptor
     * before the primary constructor runs. marker is never read.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        seen: Int, base: String?, clouds: CastingClouds?, cod: Int, coord: CastingCoordinates?, dt: Int, id: Int,
        main: CastingMain?, name: String?, sys: CurrentWeatherSys?, timezone: Int, visibility: Long,
        weather: List<CastingWeatherCondition>?, wind: CastingWind?, marker: Any?
    ) : this(
        base ?: "", clouds.required(seen, 0x194A, CurrentWeatherModelSerializer.descriptor), cod,
        coord.required(seen, 0x194A, CurrentWeatherModelSerializer.descriptor), dt, id,
        main.required(seen, 0x194A, CurrentWeatherModelSerializer.descriptor), name ?: "",
        sys.required(seen, 0x194A, CurrentWeatherModelSerializer.descriptor), timezone, visibility,
        weather.required(seen, 0x194A, CurrentWeatherModelSerializer.descriptor),
        wind.required(seen, 0x194A, CurrentWeatherModelSerializer.descriptor)
    )

    companion object {
        // Entry i is the serializer for element index i written below, so reordering properties
        // means changing this array and the write calls together.
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(
            String.serializer(), CastingCloudsSerializer, Int.serializer(), CastingCoordinatesSerializer,
            Int.serializer(), Int.serializer(), CastingMainSerializer, String.serializer(), CurrentWeatherSysSerializer,
            Int.serializer(), Long.serializer(), ListSerializer(CastingWeatherConditionSerializer), CastingWindSerializer
        )

        fun serializer(): KSerializer<CurrentWeatherModel> = CurrentWeatherModelSerializer

        // Writes strings and numbers with primitive encoders and nested values with their matching
        // serializer. No default check is made, so zero and empty values are still written.
        @JvmStatic
        fun `write$Self$RoutePlanner_SAS_VN_2_0_22__VC_55__release`(self: CurrentWeatherModel, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.base)
            output.encodeSerializableElement(serialDesc, 1, CastingCloudsSerializer, self.clouds)
            output.encodeIntElement(serialDesc, 2, self.cod)
            output.encodeSerializableElement(serialDesc, 3, CastingCoordinatesSerializer, self.coord)
            output.encodeIntElement(serialDesc, 4, self.dt)
            output.encodeIntElement(serialDesc, 5, self.id)
            output.encodeSerializableElement(serialDesc, 6, CastingMainSerializer, self.main)
            output.encodeStringElement(serialDesc, 7, self.name)
            output.encodeSerializableElement(serialDesc, 8, CurrentWeatherSysSerializer, self.sys)
            output.encodeIntElement(serialDesc, 9, self.timezone)
            output.encodeLongElement(serialDesc, 10, self.visibility)
            // A new ListSerializer wraps the condition serializer on each call, matching entry 11
            // of the array.
            output.encodeSerializableElement(serialDesc, 11, ListSerializer(CastingWeatherConditionSerializer), self.weather)
            output.encodeSerializableElement(serialDesc, 12, CastingWindSerializer, self.wind)
        }
    }
}
