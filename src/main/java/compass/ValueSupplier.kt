/*
 * Lazily supplies one of many unrelated values chosen by kind. Each branch casts the held value to
 * the type it expects, so a mismatched value throws ClassCastException. The secondary constructor
 * fixes kind 1, which hands the Type back unchanged.
 */
package compass

import app.ui.handlers.ValueHandler

import app.sensor.ForecastRepository

import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.DescriptorImpl
import serialimpl.ObjectSerializer
import serialimpl.hashCodeImpl

import android.content.Context
import android.hardware.SensorManager

import com.ralrilix.gps.navigation.currency.converter.weather.map.R

import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.readChannel

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList

import kotlin.reflect.KType

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.StructureKind


class ValueSupplier(private val value: Any?, private val kind: Int) : () -> Any? {
    constructor(type: Type) : this(type, 1)
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 2 fetch the system SensorManager, each from the context of a different
        // holder.
        0 -> ((value as CompassSensorHost).context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        1 -> value as Type
        2 -> ((value as ForecastRepository).context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Reads the weatherKey string resource through the repository's context.
        3 -> (value as ForecastRepository).context.getString(R.string.weatherKey)
        4 -> with(value as PolymorphicSerializer<*>) {
            // Pairs an open polymorphic descriptor with the serializer's base class.
            ContextDescriptor(
                DescriptorImpl("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, emptyArray<Descriptor>(), ValueHandler(this, 4)),
                baseClass,
            )
        }
        // Takes the classifier of the first list element, so an empty list throws.
        5 -> (value as ArrayList<*>)[0].let { (it as KType).classifier }
        6 -> (value as DescriptorImpl).let { hashCodeImpl(it, it.typeParameters) }
        7 -> DescriptorImpl("kotlin.Unit", StructureKind.OBJECT, emptyArray<Descriptor>(), ValueHandler(value as ObjectSerializer, 6))
        8 -> value as Function1<*, *>
        9 -> (value as OutgoingContent.ReadChannelContent).readFrom()
        10 -> (value as File).readChannel()
        // Forces the Lazy to initialize if it has not yet.
        11 -> (value as Lazy<*>).value
        else -> (value as Array<Any>).iterator()
    }
}
