package app.parking.reminder

/** What the parking reminder screen asks of its activity graph (ActivityComponent). */
interface ParkingReminderActivityInjector
