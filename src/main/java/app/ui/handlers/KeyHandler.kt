package app.ui.handlers

/**
 * Marks the activity component as the see-all nearby places screen's injector (ActivityComponent implements it).
 */
interface KeyHandler
