// Stand-ins for kotlin.reflect's KTypeProjection and KVariance under the names app/ui/handlers/CallbackDispatcher2.kt
// uses; they hand on to kotlin.reflect.
package reflect

typealias TypeProjection = kotlin.reflect.KTypeProjection
typealias Variance = kotlin.reflect.KVariance
