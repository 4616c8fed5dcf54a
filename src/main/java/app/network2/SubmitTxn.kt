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
    private val repository: MainViewModel,
    private val body: TxnBody,
) : suspend (CoroutineScope) -> Unit {
    /** Java's form, started by CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
    constructor(repository: MainViewModel, body: TxnBody, continuation: Continuation<*>?) : this(repository, body)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        repository.paytmCreditResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                // The base URL and bearer token are read at call time, so a change to either
                // applies to the next submission.
                val response = BoostRetrofit.getClient(
                    InstaApi::class.java,
                    repository.repository.baseUrl,
                ).submitTxn(AppUtils.getBearerToken(), body)
                repository.paytmCreditResult.value = parseUserResponse(repository, response)
            } else {
                val message = repository.application.getString(R.string.internet_connection)
                repository.paytmCreditResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            // Failures never propagate; they become a code 900 text result built from the
            // exception.
            repository.paytmCreditResult.value =
                    TextValue(exceptionMessage(repository, exception), 900)
        }
    }
}
