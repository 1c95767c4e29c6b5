package compass

/**
 * Marks the activity component as the compass screen's injector (ActivityComponent implements it).
 */
interface CompassListener
