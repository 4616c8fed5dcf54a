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
 * Unlike most tasks here, the services request passes no bearer token; servicesResult gets
 * EmptyValue first, then the offline text, the parsed reply or the error.
 */
internal suspend fun fetchServicesTask(viewModel: MainViewModel) {
    viewModel.servicesResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.servicesResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.getServices()
            viewModel.servicesResult.postValue(parseListResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.servicesResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class FetchProfileTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchServicesTask(viewModel)
}
