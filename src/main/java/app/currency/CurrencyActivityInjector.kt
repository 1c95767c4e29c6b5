package app.currency

/** What the currency screen asks of its activity graph (ActivityComponent). */
interface CurrencyActivityInjector
