package app.location

/**
 * Marks the activity component as the current location screen's injector (ActivityComponent implements it).
 */
interface LocationListener
