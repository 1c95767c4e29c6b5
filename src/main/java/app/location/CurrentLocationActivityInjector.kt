package app.location

/** What the current location screen asks of its activity graph (ActivityComponent). */
interface CurrentLocationActivityInjector
