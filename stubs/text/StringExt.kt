// Stand-in for Kotlin's File.extension helper, under the name db/sqlite/DatabaseLambda.kt calls.
package text

object StringExt {
    fun extensionOrDefault(name: String, default: String): String = name.substringAfterLast('.', default)
}
