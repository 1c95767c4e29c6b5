// Stand-in for the ListenableFuture that androidx.privacysandbox's measurement futures return.
package concurrent

typealias ResultFuture = java.util.concurrent.Future<*>
