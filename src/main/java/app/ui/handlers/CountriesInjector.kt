package app.ui.handlers

/** What the countries screen asks of its activity graph (ActivityComponent). */
interface CountriesInjector
