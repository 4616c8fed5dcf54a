package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import tube.boost.social.media.R

/**
 * Unlike most tasks here, the profile request passes no bearer token; userResult gets EmptyValue
 * first, then the offline text, the parsed reply or the error.
 */
internal suspend fun fetchProfileTask(viewModel: MainViewModel) {
    viewModel.userResult.h(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.userResult.h(TextValue(viewModel.app
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.getUserProfile()
            viewModel.userResult.h(parseListResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.userResult.h(TextValue(viewModel.exceptionMessage(e), 900))
    }
}
