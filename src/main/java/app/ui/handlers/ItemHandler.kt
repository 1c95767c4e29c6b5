package app.ui.handlers

/**
 * Marks the activity component as the voice navigation screen's injector (ActivityComponent implements it).
 */
interface ItemHandler
