/*
 * Requests an auth token for the stored user email and saves it.
 */
package app.token

import app.result.AppStore
import app.util.AppUtils
import app.network.ApiClient
import logging.LogUtils.logMessage
import com.priverex.boost.payload.EmailBody

/**
 * Fetches an authentication token and saves it when the request succeeds.
 */
class TokenFetcher {

    suspend operator fun invoke() {
        try {
            val body = EmailBody(AppStore.userEmail)
            val response = ApiClient
                .getClient(AuthApiService::class.java, ApiClient.baseUrl())
                .fetchToken(body)

            // A failed response or a null token saves nothing and raises no error.
            if (response.isSuccessful) {
                val token = response.body()?.token
                if (token != null) AppUtils.saveToken(token)
            }
        } catch (e: Exception) {
            logMessage("Token generation error: ${e.message}")
            // The exception is logged and then rethrown, so the caller must handle it.
            throw e
        }
    }
}
