/*
 * Reports network state on connectivity-change broadcasts by reading the live state from
 * ConnectivityManager and passing it to setState in the NetworkReceiver base class.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger

/**
 * Tracks network state from connectivity change broadcasts.
 */
class NetworkStateReceiver(
    context: Context,
    listener: NetworkListener
) : NetworkReceiver(context, listener) {

    /**
     * Uses appContext from the base class.
     */
    val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun onReceive(intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            Logger.get().debug(NetworkStatus.TAG, "Network broadcast received")
            // The state is read fresh on each broadcast, not taken from the intent's extras.
            setState(getCurrentState())
        }
    }

    override fun getCurrentState(): Any = NetworkStatus.readState(connectivityManager)

    override fun createIntentFilter() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
}
