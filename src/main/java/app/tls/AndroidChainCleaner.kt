/*
 * Checks a server certificate chain for a hostname through the platform trust manager extensions
 * and returns the chain they produce. A rejected chain is rethrown as SSLPeerUnverifiedException.
 * Two cleaners are equal only when they share the same trust manager instance, which is why
 * hashCode uses its identity hash.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/** A chain cleaner backed by [X509TrustManagerExtensions]. */
class AndroidChainCleaner(val trustManager: X509TrustManager, val extensions: X509TrustManagerExtensions) : ChainCleaner() {

    override fun cleanChain(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
        try {
            // The authentication type is always passed as "RSA".
            return extensions.checkServerTrusted(chain.toTypedArray(), "RSA", hostname)
        } catch (e: CertificateException) {
            val peerUnverifiedException: Throwable = SSLPeerUnverifiedException(e.message)
            // Keeps the CertificateException as the cause, so the original reason stays visible.
            peerUnverifiedException.initCause(e)
            throw peerUnverifiedException
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is AndroidChainCleaner && other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
