/*
 * Stand-in for the parts of OkHttp's Android platform (okhttp3.internal.platform.android and
 * internal.tls) that the copies in app/tls build on, under the names they use: ChainCleaner
 * (CertificateChainCleaner), TlsAdapter (SocketAdapter), AdapterProvider
 * (DeferredSocketAdapter.Factory), Version (an Android API level gate, with the ALPN protocol
 * names), SocketSetup, PlatformInfo (the BouncyCastle gate) and ConscryptStatus.
 */
package app.tls

import android.net.ssl.SSLSockets
import android.os.Build
import java.security.cert.X509Certificate
import javax.net.ssl.SSLSocket

/** Cleans a server's certificate chain down to the chain the platform trusts for the host. */
abstract class ChainCleaner {
    abstract fun cleanChain(hostname: String, chain: List<X509Certificate>): List<X509Certificate>
}

/** One kind of TLS socket: whether it can serve it, and its ALPN protocol setting and answer. */
interface TlsAdapter {
    fun isSupported(): Boolean

    fun isSupportedSocket(socket: SSLSocket): Boolean

    fun getSelectedProtocol(socket: SSLSocket): String?

    fun configureProtocols(socket: SSLSocket, hostname: String, protocols: List<String>)
}

/** Makes an adapter, or null when it cannot work here. */
fun interface AdapterProvider {
    fun create(): TlsAdapter?
}

/** An Android API level (major) and minor version; isSupported() when the device runs at least it. */
class Version(val major: Int, val minor: Int) {
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= major

    companion object {
        /** The ALPN names of the protocols, without HTTP/1.0, which ALPN does not name. */
        fun protocolNames(protocols: List<String>): List<String> = protocols.filter { it != "http/1.0" }
    }
}

/** What a platform TLS socket needs before its parameters are set. */
object SocketSetup {
    /**
     * Any IllegalArgumentException from SSLSockets passes through here; OkHttp's adapter rethrows
     * it as an IOException.
     */
    fun prepare(socket: SSLSocket) {
        SSLSockets.setUseSessionTickets(socket, true)
    }
}

/** Where BouncyCastle's JSSE provider can be used: from this version on, when its classes load. */
object PlatformInfo {
    val minVersion = Version(22, 0)
}

/** Whether Conscrypt's provider can be used: its classes load and it is at least 2.1. */
object ConscryptStatus {
    val supported: Boolean = try {
        val version = org.conscrypt.Conscrypt.version()
        version != null && (version.major() > 2 || (version.major() == 2 && version.minor() >= 1))
    } catch (e: Throwable) {
        false
    }
}
