package app.ui.handlers

/**
 * Marks the activity component as the nearby places screen's injector (ActivityComponent implements it).
 */
interface RefreshHandler
