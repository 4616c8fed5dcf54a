/*
 * Loads the app configuration into configResult. The value is reset to EmptyValue, then set to an
 * offline TextValue when no network is available, or else to the parsed repository response. Any
 * exception is recorded to Crashlytics and mapped to a TextValue; FetchDataContinuation wraps this
 * as a suspend task.
 */
package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.AppConfigViewModel.parseConfigResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.ConnectException
import tube.boost.social.media.R

suspend fun AppConfigViewModel.fetchData () {
    // Reset first so observers never see a previous result while the request runs.
    configResult.value = EmptyValue()

    try {
        if (!AppUtils.isNetworkAvailable()) {
            val msg = application.getString(R.string.internet_connection)
            configResult.value = TextValue(msg, 900)
            return
        }

        val response = repository.fetchData()
        configResult.value = parseConfigResponse(this, response)

    } catch (e: Exception) {
        // ConnectException extends IOException, so it is tested first; if the branches were
        // swapped, it would get the network-failure text.
        val msg = when (e) {
            is ConnectException -> application.getString(R.string.internet_connection)
            is IOException -> application.getString(R.string.network_failure)
            else -> application.getString(R.string.something_went_wrong)
        }

        FirebaseCrashlytics.getInstance().recordException(e)
        configResult.value = TextValue(msg, 900)
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class FetchDataContinuation(private val viewModel: AppConfigViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchData()
}
