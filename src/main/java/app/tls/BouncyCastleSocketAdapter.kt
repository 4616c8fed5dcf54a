/*
 * Reads and sets ALPN protocols on BouncyCastle JSSE sockets through their BC parameters. The
 * companion instance yields an adapter only when minVersion is supported.
 */
package app.tls

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/**
 * Adapter for BouncyCastle JSSE sockets.
 */
class BouncyCastleSocketAdapter : TlsAdapter {
  override fun isSupportedSocket(socket: SSLSocket): Boolean {
    return socket is BCSSLSocket
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // The unchecked cast throws ClassCastException for a socket that is not a BCSSLSocket.
    return (socket as BCSSLSocket).applicationProtocol.let {
      if (it == null || it == "") null else it
    }
  }

  override fun isSupported(): Boolean {
    // This uses PlatformInfo.minVersion, while the companion minVersion gates only instance.
    return PlatformInfo.minVersion.isSupported()
  }

  override fun configureProtocols(
    socket: SSLSocket,
    hostname: String,
    protocols: List<String>
  ) {
    // Other socket types are left untouched.
    if (isSupportedSocket(socket)) {
      with(socket as BCSSLSocket) {
        val params = this.parameters
        params.applicationProtocols = Version.protocolNames(protocols).toTypedArray()
        // The edited parameters take effect only when assigned back.
        this.parameters = params
      }
    }
  }

  companion object {
    private val minVersion = Version(22, 0)

    val instance = AdapterProvider {
      // Returns null below version 22.0, so callers receive no adapter.
      if(!minVersion.isSupported()) return@AdapterProvider null
      BouncyCastleSocketAdapter()
    }
  }
}
