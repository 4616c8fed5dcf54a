package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.exceptionMessage
import app.network2.MainViewModel.parseListResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tube.boost.social.media.R

/**
 * Unlike most tasks here, the profile request passes no bearer token; userResult gets EmptyValue
 * first, then the offline text, the parsed reply or the error.
 */
internal suspend fun fetchServicesTask(viewModel: MainViewModel) {
    viewModel.userResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.userResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.getServices()
            viewModel.userResult.postValue(parseListResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.userResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class FetchServicesTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchServicesTask(viewModel)
}
