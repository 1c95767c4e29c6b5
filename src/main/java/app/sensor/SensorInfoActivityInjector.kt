package app.sensor

/** What the sensor info screen asks of its activity graph (ActivityComponent). */
interface SensorInfoActivityInjector
