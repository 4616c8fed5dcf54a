package app.worker.callbacks

import androidx.work.CoroutineWorker

/**
 * Supplies foreground info for the worker to the holder's future; this worker has none,
 * so invoking it always fails.
 */
class SetResultLambda constructor(
    private val holder: FutureHolder,
    private val worker: CoroutineWorker
) {
    /**
     * Always throws IllegalStateException, so a caller that needs foreground info from this worker
     * fails here rather than getting an empty result.
     */
    suspend operator fun invoke() {
        throw IllegalStateException("Not implemented")
    }
}
