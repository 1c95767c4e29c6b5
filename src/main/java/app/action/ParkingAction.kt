package app.action

/** What the parking screens ask ParkingReminderViewModel.handleAction to do. */
interface ParkingAction
