package app.sensor

/**
 * Holds one latest reading for each of the eight sensors that SensorFlowProducer registers.
 */
data class SensorsDataState(
    val accelerometerData: AccelerometerData,
    val gravityData: GravityReading,
    val magnetometerData: MagnetometerReading,
    val gyroscopeData: GyroscopeReading,
    val lightData: LightReading,
    val proximityData: ProximityReading,
    val barometerData: BarometerReading,
    val rotation: RotationReading,
)
