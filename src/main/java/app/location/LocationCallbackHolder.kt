package app.location

/**
 * Marks the activity component as the see-map screen's injector (ActivityComponent implements it).
 */
interface LocationCallbackHolder
