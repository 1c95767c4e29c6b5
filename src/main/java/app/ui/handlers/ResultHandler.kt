package app.ui.handlers

/**
 * Marks the activity component as the splash screen's injector (ActivityComponent implements it).
 */
interface ResultHandler
