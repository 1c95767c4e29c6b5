package app.ui.handlers

/**
 * Marks the activity component as the countries screen's injector (ActivityComponent implements it).
 */
interface LongClickHandler
