/*
 * Loads the category list into viewModel.categoriesResult in the same way as the banner fetch. The
 * result is reset to EmptyValue, then fetchCategories runs on a SiteApi client for the
 * repository's base URL and parseListResponse turns the reply into the result. No network gives
 * the internet_connection text with code 900, and any exception gives exceptionMessage's text with
 * the same code. GlobalSiteFetchTask exposes it as a suspend function of a CoroutineScope.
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

class GlobalSiteFetch(private val viewModel: ListViewModel) {
    suspend operator fun invoke() {
        // Reset first, so an earlier category list or error does not remain in categoriesResult
        // while the request runs.
        viewModel.categoriesResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                val response = BoostRetrofit.getClient(SiteApi::class.java, viewModel.repository.baseUrl).fetchCategories()
                viewModel.categoriesResult.value = parseListResponse(viewModel, response)
            } else {
                val message = viewModel.application.getString(R.string.internet_connection)
                viewModel.categoriesResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            // The code 900 is the same one used for the offline case, so both failures reach
            // categoriesResult in the same form.
            viewModel.categoriesResult.value =
                    TextValue(exceptionMessage(viewModel, exception), 900)
        }
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class GlobalSiteFetchTask(private val viewModel: ListViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and each call builds a new GlobalSiteFetch for the view model.
     */
    override suspend fun invoke(scope: CoroutineScope) = GlobalSiteFetch(viewModel)()
}
