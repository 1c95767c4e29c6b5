// Stand-ins for OkHttp's connection and Handshake (peer certificates), named by db/sqlite/DatabaseLambda.kt.
package connection

import java.security.cert.Certificate

class Handshake(private val peerCertificates: List<Certificate>) {
    fun peerCertificates(): List<Certificate> = peerCertificates
}

interface SecureConnection {
    val handshake: Handshake?
}
