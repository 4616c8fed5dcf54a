package app.network2

import app.network.ApiClient
import app.network.InstaApi
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.HashtagViewModel.exceptionMessage
import app.network2.HashtagViewModel.parseHashtagResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tube.boost.social.media.R

/**
 * Takes a HashtagViewModel, not MainViewModel; the keyword is sent to the hashtag search and the
 * parsed reply is posted to hashtagResult.
 */
internal suspend fun searchHashtagsTask(viewModel: HashtagViewModel, keyword: String) {
    viewModel.hashtagResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.hashtagResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            // the repository only holds the base URL; the service is built per call
            val response = ApiClient.getClient(InstaApi::class.java, viewModel.repository.baseUrl).searchHashtags(keyword)
            viewModel.hashtagResult.postValue(parseHashtagResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.hashtagResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class FetchTokenTask(private val viewModel: HashtagViewModel, private val keyword: String, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchHashtagsTask(viewModel, keyword)
}
