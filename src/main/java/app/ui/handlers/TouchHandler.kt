package app.ui.handlers

/**
 * Marks the activity component as the route finder screen's injector (ActivityComponent implements it).
 */
interface TouchHandler
