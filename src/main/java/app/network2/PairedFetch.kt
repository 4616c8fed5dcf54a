/*
 * Loads the app config and a token together and publishes them to configResult and tokenResult.
 * The two requests run at the same time as async children of the given scope. The config response
 * is awaited first, and when it succeeded the token is awaited too before anything is published.
 * With no network only configResult gets a code 900 text. Any exception is reported to Crashlytics
 * and sets the same code 900 message on both results.
 */
package app.network2

import kotlin.coroutines.Continuation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import retrofit2.Response
import tube.boost.social.media.R
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import app.network2.AppConfigViewModel.parseConfigResponse
import app.network2.AppConfigViewModel.parseTokenResponse

internal class PairedFetch(private val viewModel: AppConfigViewModel) {
    /**
     * Declared as a member extension on CoroutineScope so that async starts the requests in the
     * caller's scope. It can only be called inside with(PairedFetch), as PairedFetchTask does.
     */
    suspend operator fun CoroutineScope.invoke() {
        viewModel.run {
            try {
                if (AppUtils.isNetworkAvailable()) {
                    // Both results are cleared only on the online path; when offline, tokenResult
                    // keeps whatever it held.
                    configResult.value = EmptyValue()
                    tokenResult.value = EmptyValue()
                    // Here this@run is the view model. Both requests start at once, so the wait is
                    // about that of the slower request rather than the sum of both.
                    val configRequest = async { FirstRequest(this@run).send() }
                    val tokenRequest = async { SecondRequest(this@run).send() }
                    val configResponse: Response<AppConfig> = configRequest.await()
                    if (configResponse.isSuccessful) {
                        // after a successful config call, wait for the token call before publishing either
                        tokenRequest.await()
                    }
                    // If the config call failed, its result is published here while the token
                    // request may still be running.
                    configResult.value = parseConfigResponse(this, configResponse)
                    // Awaiting the same Deferred a second time returns the response already
                    // received and sends no new request.
                    val tokenResponse: Response<InstaToken> = tokenRequest.await()
                    tokenResult.value = parseTokenResponse(this, tokenResponse)
                } else {
                    configResult.value = TextValue(application.getString(R.string.internet_connection), 900)
                }
            } catch (exception: Exception) {
                // An exception thrown inside either async block is rethrown by its await and
                // handled here. ConnectException is tested before its superclass IOException.
                val message: String = when (exception) {
                    is ConnectException -> application.getString(R.string.internet_connection)
                    is IOException -> application.getString(R.string.network_failure)
                    else -> application.getString(R.string.something_went_wrong)
                }
                FirebaseCrashlytics.getInstance().recordException(exception)
                configResult.value = TextValue(message, 900)
                tokenResult.value = TextValue(message, 900)
            }
        }
    }
}

/** The task Java starts with CheckUtilsKt.launch(scope, task); the continuation argument is unused. */
class PairedFetchTask(private val viewModel: AppConfigViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * with brings the member extension into scope, so scope.invoke() runs the paired fetch in the
     * given scope. Unlike the other tasks, this one uses its scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = with(PairedFetch(viewModel)) { scope.invoke() }
}
