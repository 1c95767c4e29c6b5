package app.ui.handlers

/**
 * Marks the activity component as the app language screen's injector (ActivityComponent implements it).
 */
interface ClickHandler
