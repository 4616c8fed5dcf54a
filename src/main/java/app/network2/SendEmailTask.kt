package app.network2

import app.result.AppStore
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.parseOrdersResponse
import app.network2.MainViewModel.exceptionMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.priverex.boost.payload.EmailBody
import tube.boost.social.media.R

internal suspend fun fetchOrdersTask(viewModel: MainViewModel) {
    viewModel.ordersPageResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.ordersPageResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            // The request carries viewModel.ordersFetched and a fixed 10, and its result lands in
            // ordersPageResult; being offline or any exception yields a TextValue with 900
            // instead.
            val response = viewModel.repository.getOrders(
                viewModel.ordersFetched, 10,
                AppUtils.getBearerToken(), EmailBody(AppStore.userEmail)
            )
            viewModel.ordersPageResult.postValue(parseOrdersResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.ordersPageResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class SendEmailTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchOrdersTask(viewModel)
}
