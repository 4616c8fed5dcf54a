package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import com.priverex.boost.model.PurchaseData
import tube.boost.social.media.R

/**
 * Resets refreshResult, then sends the purchase data with the bearer token; an exception from the
 * request or from parsing becomes a TextValue message.
 */
internal suspend fun verifyPurchaseTask(viewModel: MainViewModel, data: PurchaseData) {
    viewModel.refreshResult.h(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.refreshResult.h(TextValue(viewModel.app
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.verifyPurchase(AppUtils.getBearerToken(), data)
            viewModel.refreshResult.h(parseVerificationResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.refreshResult.h(TextValue(viewModel.exceptionMessage(e), 900))
    }
}
