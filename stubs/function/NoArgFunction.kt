// Stand-in for kotlin.jvm.functions.Function0 under the name db/sqlite/DatabaseLambda.kt implements.
package function

interface NoArgFunction : () -> Any?
