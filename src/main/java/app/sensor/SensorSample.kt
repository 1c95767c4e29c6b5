package app.sensor

/**
 * Base of the eight readings that SensorChannelListener sends into the sensor flow; SensorStateUpdater
 * folds each into SensorsDataState.
 */
abstract class SensorSample
