/*
 * Loads the banner list into viewModel.bannersResult. The result is first reset to EmptyValue.
 * Then, if AppUtils reports a network, a SiteApi client for the repository's base URL calls
 * fetchBanners, and parseListResponse turns the response into the result. With no network, or on
 * any exception, the result is a TextValue with code 900. GithubSiteFetchTask wraps the fetch as a
 * suspend function of a CoroutineScope.
 */
package app.network2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tube.boost.social.media.R
import app.network.BoostRetrofit
import app.network.SiteApi
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.ListViewModel.exceptionMessage
import app.network2.ListViewModel.parseListResponse

class GithubSiteFetch(private val viewModel: ListViewModel) {
    suspend operator fun invoke() {
        // Cleared before the request, so an earlier list or error does not stay in bannersResult
        // while this call runs.
        viewModel.bannersResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Creating the client and making the call both sit inside the try, so a failure in
                // either one ends in the catch below.
                val response = BoostRetrofit.getClient(SiteApi::class.java, viewModel.repository.baseUrl).fetchBanners()
                viewModel.bannersResult.value = parseListResponse(viewModel, response)
            } else {
                val message = viewModel.application.getString(R.string.internet_connection)
                viewModel.bannersResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            viewModel.bannersResult.value =
                TextValue(exceptionMessage(viewModel, exception), 900)
        }
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class GithubSiteFetchTask(private val viewModel: ListViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used; the fetch runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = GithubSiteFetch(viewModel)()
}
