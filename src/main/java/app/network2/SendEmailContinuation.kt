package app.network2

import app.result.AppStore
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.priverex.boost.payload.EmailBody
import java.io.IOException
import java.net.ConnectException
import tube.boost.social.media.R

suspend fun EmailViewModel.sendEmail() {
    emailResult.value = EmptyValue()

    try {
        // When offline, no request is sent and nothing is recorded; only the connection message is
        // published.
        if (!AppUtils.isNetworkAvailable()) {
            val msg = application.getString(R.string.internet_connection)
            emailResult.value = TextValue(msg, 900)
            return
        }

        // Read at send time, so the latest stored referrer goes out with each request.
        val referrer = AppStore.referrerText
        val response = repository.sendEmail(EmailBody(referrer))

        emailResult.value = parseEmailResponse(response)

    } catch (e: Exception) {
        val msg = when (e) {
            is IOException -> application.getString(R.string.network_failure)
            is ConnectException -> application.getString(R.string.internet_connection)
            else -> application.getString(R.string.something_went_wrong)
        }

        // Every failure from the request or parsing is recorded before the user-facing message
        // replaces the empty state.
        FirebaseCrashlytics.getInstance().recordException(e)
        emailResult.value = TextValue(msg, 900)
    }
}
