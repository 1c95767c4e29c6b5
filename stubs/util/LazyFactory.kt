// Stand-in for Kotlin's lazy(), under the name db/sqlite/FrameworkSQLiteOpenHelper.kt calls.
package util

object LazyFactory {
    fun create(initializer: () -> Any?): Lazy<*> = lazy(initializer)
}
