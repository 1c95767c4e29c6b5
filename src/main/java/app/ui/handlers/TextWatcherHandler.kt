package app.ui.handlers

/**
 * Marks the activity component as the premium screen's injector (ActivityComponent implements it).
 */
interface TextWatcherHandler
