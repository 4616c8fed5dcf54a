/*
 * Sends a PlaceOrder to InstaApi.submitOrder with the current bearer token. The result in
 * viewModel.placeOrderResult is first reset to EmptyValue and then set to what
 * parseStatusUpdateResponse makes of the reply. With no network the result is the
 * internet_connection text with code 900. SubmitOrder is itself a suspend function of a
 * CoroutineScope, so it can be launched directly, or Kotlin code can call it with no arguments.
 */
package app.network2

import com.priverex.boost.payload.PlaceOrder
import tube.boost.social.media.R
import app.network.BoostRetrofit
import app.network.InstaApi
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.exceptionMessage
import app.network2.MainViewModel.parseStatusUpdateResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitOrder(

    private val viewModel: MainViewModel,

    private val order: PlaceOrder,

) : suspend (CoroutineScope) -> Unit {
    /** Java's form, started by CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
    constructor(viewModel: MainViewModel, order: PlaceOrder, continuation: Continuation<*>?) : this(viewModel, order)

    /**
     * The scope is ignored, so both entry points run the same request.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.placeOrderResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                // The token is read from AppUtils on each call, so a token that changed between
                // submissions is used.
                val response = BoostRetrofit.getClient(
                    InstaApi::class.java,
                    viewModel.repository.baseUrl,
                ).submitOrder(AppUtils.getBearerToken(), order)
                // Only reached when the call returned without throwing; how a failed HTTP status
                // is shown is decided by parseStatusUpdateResponse.
                viewModel.placeOrderResult.value = parseStatusUpdateResponse(viewModel, response)
            } else {
                val message = viewModel.application.getString(R.string.internet_connection)
                viewModel.placeOrderResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            // Any exception, network or parsing, is turned into a code 900 text result on
            // placeOrderResult.
            viewModel.placeOrderResult.value =
                TextValue(exceptionMessage(viewModel, exception), 900)
        }
    }
}
