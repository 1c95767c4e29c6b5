package app.weather

/** What the weather screen asks of its activity graph (ActivityComponent). */
interface WeatherActivityInjector
