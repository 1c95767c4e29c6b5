package app.currency

/**
 * Marks the activity component as the currency screen's injector (ActivityComponent implements it).
 */
interface CurrencyListener
