/*
 * Sets and reads ALPN protocols on platform SSL sockets that SSLSockets accepts. Protocols are
 * written by preparing the socket, editing its SSL parameters and writing them back. Availability
 * depends on minVersion.
 */
package app.tls

import android.net.ssl.SSLSockets
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Adapter for platform SSL sockets recognised by [SSLSockets], setting ALPN protocols
 * through the socket's SSL parameters.
 */
class AndroidSocketAdapter : TlsAdapter {
    override fun isSupportedSocket(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // An empty string and null both become null, so callers have one value meaning no protocol
        // was negotiated.
        return socket.applicationProtocol.let {
            if (it == null || it == "") null else it
        }
    }

    override fun isSupported(): Boolean {
        return minVersion.isSupported()
    }

    override fun configureProtocols(socket: SSLSocket, hostname: String, protocols: List<String>) {
        try {
            // Runs before the parameters are read, so they reflect the prepared socket.
            SocketSetup.prepare(socket)
            val sslParameters = socket.sslParameters

            val alpnProtocolNames = Version.protocolNames(protocols)
            sslParameters.applicationProtocols = alpnProtocolNames.toTypedArray()
            // getSSLParameters returns a copy, so the edited parameters take effect only when set
            // back.
            socket.sslParameters = sslParameters
        } catch (e: IllegalArgumentException) {
            // Wraps the argument error in an IOException, so callers handle a single exception
            // type.
            throw IOException("Android internal error", e)
        }
    }

    companion object {
        private val minVersion = Version(19, 0)
    }
}
