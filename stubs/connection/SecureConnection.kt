// Stand-in for OkHttp's connection (its handshake), named by db/sqlite/DatabaseLambda.kt.
package connection

import okhttp3.Handshake

interface SecureConnection {
    val handshake: Handshake?
}
