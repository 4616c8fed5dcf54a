/*
 * Sends the stored user email and country to the repository and reports the outcome on
 * countryResult. updateCountryTask does the work, and FetchCountryTask wraps it as a suspend
 * (CoroutineScope) -> Unit so it can be launched as a task. Observers first see EmptyValue, then
 * at most one more value: an offline or error TextValue with 900, or the parsed profile response.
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
import com.priverex.boost.payload.CountryBody
import java.io.IOException
import java.net.ConnectException
import tube.boost.social.media.R

internal suspend fun updateCountryTask(viewModel: MainViewModel) {
    viewModel.countryResult.postValue(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.countryResult.postValue(TextValue(viewModel.application
                .getString(R.string.internet_connection), 900))
        else if (!TextUtils.isEmpty(AppStore.userEmail) && !TextUtils.isEmpty(AppStore.userCountry)) {
            // If the email or the country is empty, no request is made and countryResult keeps
            // EmptyValue; the !! below rely on that check.
            val response = viewModel.repository.updateCountry(AppUtils.getBearerToken(),
                CountryBody(AppStore.userEmail!!, AppStore.userCountry!!)
            )
            viewModel.countryResult.postValue(parseProfileResponse(viewModel, response))
        }
    } catch (e: Exception) {
        // ConnectException is itself an IOException, so its branch must come first to get the
        // connection message rather than network_failure.
        val message = when(e) {
            is ConnectException -> viewModel.application.getString(R.string.internet_connection)
            is IOException -> viewModel.application.getString(R.string.network_failure)
            else -> viewModel.application.getString(R.string.something_went_wrong)
        }
        FirebaseCrashlytics.getInstance().recordException(e)
        viewModel.countryResult.postValue(TextValue(message, 900))
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class FetchCountryTask(private val viewModel: MainViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateCountryTask(viewModel)
}
