/*
 * Stand-in for WorkManager's broadcast constraint tracker, in the shape the copied
 * app.network.NetworkStateReceiver is written for (WorkManager 2.8: onReceive(intent),
 * getCurrentState(), createIntentFilter(), appContext), run on the served WorkManager 2.7.1
 * tracker (BroadcastReceiverConstraintTracker). NetworkListener is WorkManager's TaskExecutor;
 * NetworkStatus reads the network state (NetworkStateTrackerKt).
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.core.net.ConnectivityManagerCompat
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor

typealias NetworkListener = TaskExecutor

abstract class NetworkReceiver(context: Context, taskExecutor: NetworkListener) :
    BroadcastReceiverConstraintTracker<Any>(context, taskExecutor) {

    val appContext: Context = context.applicationContext

    abstract fun onReceive(intent: Intent)

    abstract fun getCurrentState(): Any

    abstract fun createIntentFilter(): IntentFilter

    override fun onBroadcastReceive(context: Context, intent: Intent) = onReceive(intent)

    override fun getInitialState(): Any = getCurrentState()

    override fun getIntentFilter(): IntentFilter = createIntentFilter()
}

object NetworkStatus {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")

    @Suppress("DEPRECATION")
    fun readState(connectivityManager: ConnectivityManager): NetworkState {
        val info = connectivityManager.activeNetworkInfo
        val connected = info != null && info.isConnected
        val metered = ConnectivityManagerCompat.isActiveNetworkMetered(connectivityManager)
        val notRoaming = info != null && !info.isRoaming
        // Validated copies connected here; WorkManager reads the active network's validated
        // capability instead (from API 23, else false).
        return NetworkState(connected, connected, metered, notRoaming)
    }
}
