package app.ui.handlers

/**
 * Marks the activity component as the privacy screen's injector (ActivityComponent implements it).
 */
interface FocusHandler
