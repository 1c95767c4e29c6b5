package compass

/** What the compass screen asks of its activity graph (ActivityComponent). */
interface CompassActivityInjector
