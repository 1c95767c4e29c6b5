package ui

/** What the nearby-places screen asks of its activity graph (ActivityComponent). */
interface NearByPlacesActivityInjector
