package app.ui.handlers

/**
 * Marks the activity component as the traffic locator screen's injector (ActivityComponent implements it).
 */
interface ToggleHandler
