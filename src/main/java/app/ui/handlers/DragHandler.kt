package app.ui.handlers

/**
 * Marks the activity component as the settings screen's injector (ActivityComponent implements it).
 */
interface DragHandler
