/*
 * Handles ALPN for Conscrypt sockets through the Conscrypt static API. isSupported reflects
 * ConscryptStatus, and the companion instance yields an adapter only at version 24.0 or later.
 */
package app.tls

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

/**
 * Adapter for Conscrypt sockets.
 */
class ConscryptSocketAdapter : TlsAdapter {
    override fun isSupported(): Boolean {
        // Does not consult minVersion, which gates only instance.
        return ConscryptStatus.supported
    }

    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // For non-Conscrypt sockets this returns null rather than calling into Conscrypt.
        return if (isSupportedSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun configureProtocols(
            socket: SSLSocket,
            hostname: String,
            protocols: List<String>
    ) {
        if (isSupportedSocket(socket)) {
            // Session tickets are enabled together with the ALPN protocols.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, Version.protocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        private val minVersion = Version(24, 0)

        val instance = AdapterProvider {
            // Below the minimum version, the provider yields null.
            if(!minVersion.isSupported()) return@AdapterProvider null
            ConscryptSocketAdapter()
        }
    }
}
