/*
 * Looks up geo data into geoResult. The value is reset to EmptyValue, then set to an offline
 * TextValue when no network is available, or else to the parsed response from repository.fetchGeo.
 * Exceptions become a TextValue built by exceptionMessage; GeoLookupContinuation wraps this as a
 * suspend task.
 */
package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.HashtagViewModel as IpLookupViewModel
import app.network2.HashtagViewModel.exceptionMessage
import app.network2.HashtagViewModel.parseIpResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tube.boost.social.media.R

suspend fun IpLookupViewModel.geoLookup() {
    geoResult.value = EmptyValue()

    try {
        // Returns early without calling the repository, so the offline message stays as the final
        // value.
        if (!AppUtils.isNetworkAvailable()) {
            val msg = application.getString(R.string.internet_connection)
            geoResult.value = TextValue(msg, 900)
            return
        }

        val response = repository.fetchGeo()
        geoResult.value = parseIpResponse(this, response)

    } catch (e: Exception) {
        // exceptionMessage also records the failure to Crashlytics.
        val errorMessage = exceptionMessage(this, e)
        geoResult.value = TextValue(errorMessage, 900)
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class GeoLookupContinuation(private val viewModel: IpLookupViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.geoLookup()
}
