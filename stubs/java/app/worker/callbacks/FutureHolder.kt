/*
 * Stand-in for WorkManager's JobListenableFuture (internal to work-runtime-ktx; the code names it
 * app.worker.callbacks.FutureHolder): a ListenableFuture that a coroutine Job completes through
 * [future].
 */
package app.worker.callbacks

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Job

/**
 * Unlike WorkManager's JobListenableFuture, the job's completion or cancellation is never passed
 * on to the future here.
 */
class FutureHolder(
    val job: Job,
    val future: SettableFuture<Any?> = SettableFuture.create()
) : ListenableFuture<Any?> by future
