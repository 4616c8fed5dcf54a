/*
 * Logs in with the stored e-mail and publishes the outcome in userResult. The value is reset to
 * EmptyValue, then set to an offline TextValue when there is no network, or else to the parsed
 * login response. Exceptions are recorded to Crashlytics and mapped to a TextValue;
 * SendEmailContinuation wraps this as a suspend task.
 */
package app.network2

import app.result.AppStore
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.UserViewModel as EmailViewModel
import app.network2.UserViewModel.parseUserResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priverex.boost.payload.EmailBody
import java.io.IOException
import java.net.ConnectException
import tube.boost.social.media.R

suspend fun EmailViewModel.login() {
    // Reset first so observers never see the previous login result while this one runs.
    userResult.value = EmptyValue()

    try {
        if (!AppUtils.isNetworkAvailable()) {
            val msg = application.getString(R.string.internet_connection)
            userResult.value = TextValue(msg, 900)
            return
        }

        // Read at send time, so the latest stored e-mail goes out with each request.
        val email = AppStore.userEmail
        val response = repository.login(EmailBody(email))

        userResult.value = parseUserResponse(this, response)

    } catch (e: Exception) {
        // ConnectException is an IOException, so its branch must stay first to keep the connection
        // message.
        val msg = when (e) {
            is ConnectException -> application.getString(R.string.internet_connection)
            is IOException -> application.getString(R.string.network_failure)
            else -> application.getString(R.string.something_went_wrong)
        }

        FirebaseCrashlytics.getInstance().recordException(e)
        userResult.value = TextValue(msg, 900)
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class SendEmailContinuation(private val viewModel: EmailViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.login()
}
