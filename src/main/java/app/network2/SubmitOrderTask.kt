package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.parsePaytmResponse
import app.network2.MainViewModel.exceptionMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.priverex.boost.payload.PaytmAppOrder
import tube.boost.social.media.R

/**
 * Clears paytmInitiateResult with EmptyValue, then posts exactly one outcome: the offline message,
 * the parsed order response, or the exception text, each error with 900.
 */
internal suspend fun initiatePaytmTask(viewModel: MainViewModel, order: PaytmAppOrder) {
    viewModel.paytmInitiateResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.paytmInitiateResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.initiatePaytm(AppUtils.getBearerToken(), order)
            viewModel.paytmInitiateResult.postValue(parsePaytmResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.paytmInitiateResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class SubmitOrderTask(private val viewModel: MainViewModel, private val order: PaytmAppOrder, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = initiatePaytmTask(viewModel, order)
}
