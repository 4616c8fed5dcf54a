package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.parseStatusUpdateResponse
import app.network2.MainViewModel.exceptionMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tube.boost.social.media.R

/**
 * The id goes to the repository as given, with no range check, and the parsed status updates or an
 * error TextValue are posted to refundResult.
 */
internal suspend fun requestRefundTask(viewModel: MainViewModel, id: Long) {
    viewModel.refundResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.refundResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.requestRefund(id, AppUtils.getBearerToken())
            viewModel.refundResult.postValue(parseStatusUpdateResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.refundResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class FetchByIdTask(private val viewModel: MainViewModel, private val id: Long, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = requestRefundTask(viewModel, id)
}
