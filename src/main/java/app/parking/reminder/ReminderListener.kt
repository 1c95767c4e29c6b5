package app.parking.reminder

/**
 * Marks the activity component as the parking reminder screen's injector (ActivityComponent implements it).
 */
interface ReminderListener
