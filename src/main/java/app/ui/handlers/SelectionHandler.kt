package app.ui.handlers

/**
 * Marks the activity component as the feedback screen's injector (ActivityComponent implements it).
 */
interface SelectionHandler
