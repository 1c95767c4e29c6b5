package models

/** One row of the language list: the name shown and the code stored as the app's language. */
data class LanguageItem(val name: String, val code: String)
