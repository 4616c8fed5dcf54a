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

 class GithubSiteFetch(private val repository: ListViewModel) {
    suspend operator fun invoke() {
        // Status is reset to empty first, so a stale value is never shown while the request is in
        // flight.
        repository.statusResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                val response = BoostRetrofit.getClient(SiteApi::class.java, repository.repository.baseUrl).fetchGithub()
                repository.statusResult.value = parseListResponse(repository, response)
            } else {
                val message = repository.application.getString(R.string.internet_connection)
                repository.statusResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            // All exceptions become a code 900 text result carrying the view model's message, so
            // none escape to the caller.
            repository.statusResult.value =
                TextValue(exceptionMessage(repository, exception), 900)
        }
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class GithubSiteFetchTask(private val viewModel: ListViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GithubSiteFetch(viewModel)()
}
