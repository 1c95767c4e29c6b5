/*
 * Robolectric tests for the compass and sensor-info screens: each test feeds the shadow
 * SensorManager, LocationManager, TelephonyManager or ConnectivityManager, opens the activity
 * through testing.open, and reads the resulting texts off the activity's binding. Sensor readings
 * go through send, which delivers one event to every registered listener and then runs the main
 * looper, so assertions made right after it see the updated views. Sensors are added to the shadow
 * manager before the activity opens, and the compass test that adds none is how the not-supported
 * dialog is reached. Location and network answers arrive asynchronously, so those checks poll with
 * waitFor.
 */
package sensors

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthTdscdma
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.widget.TextView
import com.ralrilix.gps.navigation.currency.converter.weather.map.R
import com.google.android.gms.maps.model.LatLng
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.compass.CompassActivity
import com.ralrilix.gps.navigation.currency.converter.weather.map.ui.activities.sensor.SensorInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSensor
import testing.mapOf
import testing.open
import testing.placeDevice
import testing.waitFor

@RunWith(RobolectricTestRunner::class)
class SensorScreensTest {
    /**
     * The application's SensorManager; its shadow holds the sensors the tests add and the
     * listeners the screens register.
     */
    private val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Delivers one reading of the given type to the listeners, taking the sensor from
     * getDefaultSensor, so that type must already have been added with addSensor.
     */
    private fun send(type: Int, vararg values: Float) {
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(manager.getDefaultSensor(type)).setValues(values).build())
        // Runs the posted main-thread work so the views show the reading before the caller asserts
        // on them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun compassShowsTheHeadingOfTheRotationSensorAndBackCloses() {
        // Added before the activity opens, because the compass without this sensor shows the
        // not-supported dialog instead, as the next test checks.
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Both permissions are granted first so the screen may read this GPS fix; the map marker
        // checked below must land exactly on it.
        placeDevice(48.8584, 2.2945)
        val activity = open(CompassActivity::class.java)
        val map = mapOf(activity, R.id.map_container_big) // the small map shows the device's position
        waitFor { map.markers.isNotEmpty() }
        assertEquals(LatLng(48.8584, 2.2945), map.markers.single().position)
        for ((degrees, text) in listOf(90.0 to "90° E", 200.5 to "200° S")) {
            // A rotation vector about the z axis carries the sin and cos of half the angle, and a
            // negative angle turns the device east. For 90 degrees half is -π/4, so the values
            // sent are 0, 0, about -0.7071 and about 0.7071.
            val half = Math.toRadians(-degrees) / 2 // turned east by degrees
            send(Sensor.TYPE_ROTATION_VECTOR, 0f, 0f, Math.sin(half).toFloat(), Math.cos(half).toFloat())
            // The heading shows whole degrees and a compass point: 200.5 is expected as 200 S, not
            // 201.
            assertEquals(text, activity.binding.sensorGaugeTopCard.text.toString())
            // The icon turns against the heading, so 90 degrees gives a rotation of -90.
            assertEquals(-degrees.toFloat(), activity.binding.compassIcon.rotation, 0.01f)
        }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun compassWithoutARotationSensorShowsTheNotSupportedDialog() {
        // No sensor is added here; each Robolectric test starts with a fresh application, so the
        // rotation sensor added in the other compass test is not present.
        val activity = open(CompassActivity::class.java)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.compass_not_supported_message),
            dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun sensorInfoShowsEachReadingRoundedToTwoDecimals() {
        val types = intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GRAVITY, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_GYROSCOPE,
            Sensor.TYPE_LIGHT, Sensor.TYPE_PROXIMITY, Sensor.TYPE_PRESSURE, Sensor.TYPE_ROTATION_VECTOR)
        // Every type the screen shows gets a sensor, so each send below reaches a listener.
        types.forEach { shadowOf(manager).addSensor(ShadowSensor.newInstance(it)) }
        val activity = open(SensorInfoActivity::class.java)
        val b = activity.binding
        // Values print as Doubles rounded to two places without padding: 0.004 becomes 0.0 and 40
        // becomes 40.0; -1.255 as a Float lies just below 1.255 in size, hence -1.25, while 0.126
        // gives 0.13.
        send(Sensor.TYPE_ACCELEROMETER, 9.80665f, 0.004f, -1.255f)
        send(Sensor.TYPE_GRAVITY, 9.7f, 0.126f, 0f)
        send(Sensor.TYPE_MAGNETIC_FIELD, 21.333f, -4.5f, 40f)
        send(Sensor.TYPE_GYROSCOPE, 0.011f, 0f, -0.019f)
        send(Sensor.TYPE_LIGHT, 123.456f)
        send(Sensor.TYPE_PROXIMITY, 5f)
        send(Sensor.TYPE_PRESSURE, 1013.257f)
        send(Sensor.TYPE_ROTATION_VECTOR, 0f, Math.sin(0.25).toFloat(), 0f, Math.cos(0.25).toFloat()) // rolled 0.5 rad
        // The quaternion's half-angle of 0.25 around y makes a roll of 0.5; waitFor keeps running
        // the looper until that text appears, and only then are all eight texts compared.
        waitFor { b.rotationText.text.toString() == "0.5" }
        assertEquals(listOf("x=9.81, y=0.0, z=-1.25", "x=9.7, y=0.13, z=0.0", "x=21.33, y=-4.5, z=40.0", "x=0.01, y=0.0, z=-0.02",
            "123.46", "5.0", "1013.26", "0.5"),
            listOf(b.accelerometerText, b.gravityText, b.magnetometerText, b.gyroscopeText, b.lightText, b.proximityText,
                b.barometerText, b.rotationText).map { it.text.toString() })
    }

    @Test
    fun sensorInfoShowsPositionAndSignalsWithTheirDescription() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        placeDevice(52.52, 13.405)
        val b = open(SensorInfoActivity::class.java).binding
        // The position is expected as latitude and longitude joined by a spaced comma, with the
        // numbers as given.
        waitFor { b.locationText.text.toString() == "52.52 , 13.405" }
        assertEquals("52.52 , 13.405", b.locationText.text.toString())
        assertEquals("Wifi Disabled", b.wifiSignalText.text.toString()) // the active network is mobile data

        val lte = CellSignalStrengthLte(-60, -95, -10, 10, 15, 1) // dBm = RSRP
        // Only the LTE part carries values and the other technologies are left at their defaults,
        // so the reading the screen shows comes from the LTE RSRP.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSignalStrength(SignalStrength(
            CellSignalStrengthCdma(), CellSignalStrengthGsm(), CellSignalStrengthWcdma(), CellSignalStrengthTdscdma(), lte, CellSignalStrengthNr()))
        // Finding... is the text shown until a signal reading arrives.
        waitFor { b.dataSignalText.text.toString() != "Finding..." }
        // -95 dBm is expected to be described as very weak, while the Wi-Fi -55 further down is
        // described as good.
        assertEquals("-95 dBm (Very weak signal)", b.dataSignalText.text.toString())

        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // Makes Wi-Fi the connected active network, in place of the mobile data the screen saw at
        // start.
        connectivity.setActiveNetworkInfo(manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!.also { shadowOf(it).setConnectionStatus(NetworkInfo.State.CONNECTED) })
        val wifi = ShadowNetworkCapabilities.newInstance().also { it.addTransportType(NetworkCapabilities.TRANSPORT_WIFI); it.setSignalStrength(-55) }
        connectivity.setNetworkCapabilities(manager.activeNetwork, wifi)
        // Each registered network callback is called by hand with the new capabilities, so the
        // screen learns of the -55 dBm signal.
        connectivity.networkCallbacks.forEach { it.onCapabilitiesChanged(manager.activeNetwork!!, wifi) }
        waitFor { b.wifiSignalText.text.startsWith("-55") }
        assertEquals("-55 dBm (Good signal)", b.wifiSignalText.text.toString())
    }

    @Test
    fun sensorInfoWithoutLocationPermissionOrSimSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // Opens a new screen on each call and returns its data signal text once it has left
        // Finding..., so each case below is read from a fresh activity.
        val texts = { open(SensorInfoActivity::class.java).binding.dataSignalText.also { v -> waitFor { v.text.toString() != "Finding..." } }.text.toString() }
        shadowOf(app).denyPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        assertEquals("Permission Denied", texts())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // With permission granted again, an absent SIM gives the second message.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_ABSENT)
        assertEquals("No SIM Card", texts())
    }
}
