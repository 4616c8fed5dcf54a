package app.network2

import app.result.AppStore
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import com.priverex.boost.payload.EmailBody
import tube.boost.social.media.R

internal suspend fun sendVerificationTask(viewModel: MainViewModel) {
    viewModel.paytmResult.h(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.paytmResult.h(TextValue(viewModel.app
                .getString(R.string.internet_connection), 900))
        else {
            // Unlike the country and referral tasks, this sends AppStore.referrerText without
            // first checking it for emptiness; the parsed outcome is posted to paytmResult.
            val response = viewModel.repository.getVerification(AppUtils.getBearerToken(), EmailBody(AppStore.referrerText))
            viewModel.paytmResult.h(parseAccountResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.paytmResult.h(TextValue(viewModel.exceptionMessage(e), 900))
    }
}
