package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import com.priverex.boost.payload.PaytmAppOrder
import tube.boost.social.media.R

/**
 * Clears ordersResult with EmptyValue, then posts exactly one outcome: the offline message, the
 * parsed order response, or the exception text, each error with 900.
 */
internal suspend fun submitOrderTask(viewModel: MainViewModel, order: PaytmAppOrder) {
    viewModel.ordersResult.h(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.ordersResult.h(TextValue(viewModel.app
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.getPaytmOrderResponse(AppUtils.getBearerToken(), order)
            viewModel.ordersResult.h(parsePaytmResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.ordersResult.h(TextValue(viewModel.exceptionMessage(e), 900))
    }
}
