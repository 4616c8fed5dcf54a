/*
 * Sends the stored user email and the install referrer saved in shared preferences to the
 * repository, and reports the outcome on referralResult. sendReferralTask does the work, and
 * SendReferralTask wraps it so it can be launched as a suspend (CoroutineScope) -> Unit. Observers
 * first see EmptyValue, then an offline or error TextValue with 900, or the parsed profile
 * response.
 */
package app.network2

import android.text.TextUtils
import app.result.AppStore
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.MainViewModel.parseProfileResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priverex.boost.payload.ReferralBody
import java.io.IOException
import java.net.ConnectException
import tube.boost.social.media.R

internal suspend fun sendReferralTask(viewModel: MainViewModel) {
    viewModel.referralResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.referralResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else if(!TextUtils.isEmpty(AppStore.userEmail)
            && !TextUtils.isEmpty(AppUtils.getSharedPrefs().getString("installReferrer",null))) {
            // When the email or the installReferrer preference is missing or empty, nothing is
            // sent and referralResult stays at EmptyValue. The preference is read a second time
            // here to build the body.
            val response = viewModel.repository.postReferral(AppUtils.getBearerToken(),
                ReferralBody(
                    AppStore.userEmail!!,
                    AppUtils.getSharedPrefs().getString("installReferrer",null)!!
                )
            )
            viewModel.referralResult.postValue(parseProfileResponse(viewModel, response))
        }
    } catch (e: Exception) {
        val message = when(e) {
            is ConnectException -> viewModel.application.getString(R.string.internet_connection)
            is IOException -> viewModel.application.getString(R.string.network_failure)
            else -> viewModel.application.getString(R.string.something_went_wrong)
        }
        // The exception is recorded to Crashlytics before the message is posted. It uses the same
        // mapping as the country task, with ConnectException checked before IOException.
        FirebaseCrashlytics.getInstance().recordException(e)
        viewModel.referralResult.postValue(TextValue(message, 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class SendReferralTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sendReferralTask(viewModel)
}
