/*
 * Runs the worker's doWork and completes its future with the result, or with any thrown exception,
 * cancellation included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.worker.callbacks

import androidx.work.CoroutineWorker

class DoWorkLambda constructor(
    private val worker: CoroutineWorker
) {
    suspend operator fun invoke() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (e: Throwable) {
            worker.future.setException(e)
        }
    }
}
