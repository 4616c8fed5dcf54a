package app.network2

import com.priverex.boost.payload.TxnBody
import tube.boost.social.media.R
import app.network.BoostRetrofit
import app.network.InstaApi
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils

 class SubmitTxn(
    private val repository: MainViewModel,
    private val body: TxnBody,
) {
    suspend operator fun invoke() {
        repository.profileResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                // The base URL and bearer token are read at call time, so a change to either
                // applies to the next submission.
                val response = BoostRetrofit.getClient(
                    InstaApi::class.java,
                    repository.repository.baseUrl,
                ).submitTxn(AppUtils.bearerToken, body)
                repository.profileResult.value = repository.parseUserResponse(response)
            } else {
                val message = repository.application.getString(R.string.internet_connection)
                repository.profileResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            // Failures never propagate; they become a code 900 text result built from the
            // exception.
            repository.profileResult.value =
                    TextValue(repository.exceptionMessage(exception), 900)
        }
    }
}
