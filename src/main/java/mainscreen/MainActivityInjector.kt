package mainscreen

/** What the main screen asks of its activity graph (ActivityComponent). */
interface MainActivityInjector
