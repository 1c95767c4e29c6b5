package app.ui.handlers

/** What the language screen asks of its activity graph (ActivityComponent). */
interface AppLanguageInjector
