/*
 * Groups the latest reading of each of the eight sensors into one value, exposed as plain Java
 * fields through @JvmField instead of getters.
 */
package app.sensor

data class SensorsDataState(
    @JvmField val accelerometerData: AccelerometerData,
    @JvmField val gravityData: GravityReading,
    @JvmField val magnetometerData: MagnetometerReading,
    @JvmField val gyroscopeData: GyroscopeReading,
    @JvmField val lightData: LightReading,
    @JvmField val proximityData: ProximityReading,
    @JvmField val barometerData: BarometerReading,
    @JvmField val rotation: RotationReading,
)
