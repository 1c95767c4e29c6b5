package app.sensor

/**
 * Marks the activity component as the sensor info screen's injector (ActivityComponent implements it).
 */
interface SensorListener
