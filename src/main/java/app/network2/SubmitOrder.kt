package app.network2

import com.priverex.boost.payload.PlaceOrder
import tube.boost.social.media.R
import app.network.BoostRetrofit
import app.network.InstaApi
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils

 class SubmitOrder(

    private val repository: MainViewModel,

    private val order: PlaceOrder,

) {
    suspend operator fun invoke() {
        repository.statusUpdateResult.value = EmptyValue()
        try {
            if (AppUtils.isNetworkAvailable()) {
                // The client is built on each call from the current base URL, with the current
                // bearer token sent alongside the order.
                val response = BoostRetrofit.getClient(
                    InstaApi::class.java,
                    repository.repository.baseUrl,
                ).submitOrder(AppUtils.bearerToken, order)
                repository.statusUpdateResult.value = repository.parseStatusUpdateResponse(response)
            } else {
                val message = repository.application.getString(R.string.internet_connection)
                repository.statusUpdateResult.value = TextValue(message, 900)
            }
        } catch (exception: Exception) {
            // Any exception, network or parsing, is turned into a code 900 text result on
            // statusUpdateResult.
            repository.statusUpdateResult.value =
                TextValue(repository.exceptionMessage(exception), 900)
        }
    }
}
