package app.ui.handlers

/**
 * Marks the activity component as the main screen's injector (ActivityComponent implements it).
 */
interface ScrollHandler
