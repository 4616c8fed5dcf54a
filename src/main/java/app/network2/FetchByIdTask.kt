package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import tube.boost.social.media.R

/**
 * The id goes to the repository as given, with no range check, and the parsed status updates or an
 * error TextValue are posted to listResult.
 */
internal suspend fun fetchByIdTask(viewModel: MainViewModel, id: Long) {
    viewModel.listResult.h(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.listResult.h(TextValue(viewModel.app
                .getString(R.string.internet_connection), 900))
        else {
            val response = viewModel.repository.getStatusUpdateOfAUser(id, AppUtils.getBearerToken())
            viewModel.listResult.h(parseStatusUpdateResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.listResult.h(TextValue(viewModel.exceptionMessage(e), 900))
    }
}
