package app.location

/** What the see-map screen asks of its activity graph (ActivityComponent). */
interface SeeMapActivityInjector
