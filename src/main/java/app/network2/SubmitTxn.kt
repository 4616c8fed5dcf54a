/*
 * Sends a TxnBody to InstaApi.submitTxn with the current bearer token. The result in
 * viewModel.paytmCreditResult is first reset to EmptyValue and then set to what parseUserResponse
 * makes of the reply. No network gives the internet_connection text with code 900, and any
 * exception gives exceptionMessage's text with the same code. Like SubmitOrder, the class is a
 * suspend function of a CoroutineScope and also has an invoke with no arguments.
 */
package app.network2

import com.priverex.boost.payload.TxnBody
import tube.boost.social.media.R
import app.network.BoostRetrofit
import app.network.InstaApi
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.exceptionMessage
import app.network2.MainViewModel.parseUserResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitTxn(
    private val viewModel: MainViewModel,
    private val body: TxnBody,
) : suspend (CoroutineScope) -> Unit {
    /** Java's form, started by CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
    constructor(viewModel: MainViewModel, body: TxnBody, continuation: Continuation<*>?) : this(viewModel, body)

    /**
     * The scope is not used; launching the instance and calling invoke() directly do the same
     * work.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.paytmCreditResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                // Both creating the client and sending the request are inside the try, so a
                // failure in either ends in the catch below.
                val response = BoostRetrofit.getClient(
                    InstaApi::class.java,
                    viewModel.repository.baseUrl,
                ).submitTxn(AppUtils.getBearerToken(), body)
                // The reply goes through parseUserResponse rather than the status parser used for
                // orders.
                viewModel.paytmCreditResult.value = parseUserResponse(viewModel, response)
            } else {
                val message = viewModel.application.getString(R.string.internet_connection)
                viewModel.paytmCreditResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            viewModel.paytmCreditResult.value =
                    TextValue(exceptionMessage(viewModel, exception), 900)
        }
    }
}
