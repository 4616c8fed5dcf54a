/*
 * Loads the products for one item id into viewModel.itemsResult. The result is reset to
 * EmptyValue. When the network is available, SiteApi.fetchProducts(itemId) is called and
 * parseItemsResponse turns the reply into the result; with no network the result is a TextValue
 * with code 900. Unlike the list fetches, this one maps failures to messages itself and reports
 * each caught exception to Crashlytics.
 */
package app.network2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.ConnectException
import tube.boost.social.media.R
import app.network.BoostRetrofit
import app.network.SiteApi
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.ItemsViewModel.parseItemsResponse

class ItemFetch(
    private val viewModel: ItemsViewModel,
    private val itemId: Int,
) {
    suspend operator fun invoke() {
        viewModel.itemsResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                val response = BoostRetrofit.getClient(SiteApi::class.java, viewModel.repository.baseUrl).fetchProducts(itemId)
                viewModel.itemsResult.value = parseItemsResponse(viewModel, response)
            } else {
                val message = viewModel.application.getString(R.string.internet_connection)
                viewModel.itemsResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            // ConnectException must stay above IOException because it is a subclass of it. A
            // refused connection gives the internet_connection text, any other IOException such as
            // a read timeout gives network_failure, and every other exception gives
            // something_went_wrong.
            val message = when (exception) {
                is ConnectException -> viewModel.application.getString(R.string.internet_connection)
                is IOException -> viewModel.application.getString(R.string.network_failure)
                else -> viewModel.application.getString(R.string.something_went_wrong)
            }
            // Every exception that reaches this catch is recorded, whichever message was chosen.
            FirebaseCrashlytics.getInstance().recordException(exception)
            viewModel.itemsResult.value = TextValue(message, 900)
        }
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class ItemFetchTask(private val viewModel: ItemsViewModel, private val itemId: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The itemId given to the task is passed on to a new ItemFetch; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = ItemFetch(viewModel, itemId)()
}
