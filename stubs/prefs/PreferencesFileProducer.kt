// Stand-in for the file producer that PreferenceDataStoreFactory checks, named by db/sqlite/DatabaseLambda.kt.
package prefs

import java.io.File

fun interface PreferencesFileProducer {
    operator fun invoke(): File
}
