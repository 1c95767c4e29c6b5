package app.ui.handlers

/**
 * Marks the activity component as the parking history screen's injector (ActivityComponent implements it).
 */
interface DismissHandler
