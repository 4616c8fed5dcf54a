package app.network2

import app.result.AppStore
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.parseAccountResponse
import app.network2.MainViewModel.exceptionMessage
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.priverex.boost.payload.EmailBody
import tube.boost.social.media.R

internal suspend fun refreshUserTask(viewModel: MainViewModel) {
    viewModel.refreshedUserResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.refreshedUserResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else {
            // Unlike the country and referral tasks, this sends AppStore.userEmail without
            // first checking it for emptiness; the parsed outcome is posted to refreshedUserResult.
            val response = viewModel.repository.getUser(AppUtils.getBearerToken(), EmailBody(AppStore.userEmail))
            viewModel.refreshedUserResult.postValue(parseAccountResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.refreshedUserResult.postValue(TextValue(exceptionMessage(viewModel, e), 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class SendVerificationTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = refreshUserTask(viewModel)
}
