// Stand-in for the ListenableFuture that androidx.privacysandbox's topics futures return.
package app.concurrent

typealias ResponseFuture = java.util.concurrent.Future<*>
