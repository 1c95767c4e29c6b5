package compass

import app.ui.handlers.CallbackDispatcher2

import F6.o_2

import app.sensor.ForecastRepository

import T6.Z_2
import T6.b0_2

import android.content.Context
import android.hardware.SensorManager

import com.ralrilix.gps.navigation.currency.converter.weather.map.R

import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.readChannel

import java.io.File
import java.lang.reflect.Type
import java.util.ArrayList


class ValueSupplier(private val value: Any?, private val kind: Int) : () -> Any? {
    /**
     * The single-argument form always uses kind 1, which returns the type unchanged.
     */
    constructor(type: Type) : this(type, 1)
    /**
     * Each kind casts value to a different type, so a value not matching its kind throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 2 both return the sensor service, reached through different holders of a
        // context.
        0 -> (((value as CompassSensorHost).context as Context).getSystemService("sensor") as SensorManager)
        1 -> value as Type
        2 -> ((value as ForecastRepository).context.getSystemService("sensor") as SensorManager)
        3 -> (value as ForecastRepository).context.getString(R.string.weatherKey)
        4 -> with(value as P6.e_2) {
            R6.b_2(
                R6.h_2("kotlinx.serialization.Polymorphic", R6.c_2.e, emptyArray<R6.g_2>(), CallbackDispatcher2(this, 4)),
                a,
            )
        }
        // Only the first element is used, so an empty list throws IndexOutOfBoundsException.
        5 -> (value as ArrayList<*>)[0].let { (it as o_2).b() }
        6 -> (value as R6.h_2).let { b0_2.e(it, it.k) }
        7 -> R6.h_2("kotlin.Unit", R6.k_2.h, emptyArray<R6.g_2>(), CallbackDispatcher2(value as Z_2, 6))
        8 -> value as Function1<*, *>
        9 -> (value as OutgoingContent.ReadChannelContent).readFrom()
        10 -> (value as File).readChannel()
        11 -> (value as Lazy<*>).value
        else -> (value as Array<Any>).iterator()
    }
}
