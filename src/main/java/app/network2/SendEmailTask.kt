package app.network2

import app.result.AppStore
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import com.priverex.boost.payload.EmailBody
import tube.boost.social.media.R

internal suspend fun sendEmailTask(viewModel: MainViewModel) {
    viewModel.verificationResult.h(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.verificationResult.h(TextValue(viewModel.app
                .getString(R.string.internet_connection), 900))
        else {
            // The request carries viewModel.ordersFetched and a fixed 10, and its result lands in
            // verificationResult; being offline or any exception yields a TextValue with 900
            // instead.
            val response = viewModel.repository.getAccount(
                viewModel.ordersFetched, 10,
                AppUtils.getBearerToken(), EmailBody(AppStore.referrerText)
            )
            viewModel.verificationResult.h(parseOrdersResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.verificationResult.h(TextValue(viewModel.exceptionMessage(e), 900))
    }
}
