// Stand-in for the OkHttp call that Ktor's OkHttp engine runs, under the name app/ui/handlers/CallbackDispatcher2.kt uses.
package engine

typealias ActiveCall = okhttp3.Call
