package app.network2

import app.result.AppStore
import com.priverex.boost.model.AppConfigResponse
import com.priverex.boost.model.TokenResponse
import com.priverex.boost.payload.EmailBody

/** The two calls that PairedFetch makes side by side: the app config and an API token. */
typealias AppConfig = AppConfigResponse
typealias InstaToken = TokenResponse

internal class FirstRequest(private val viewModel: AppConfigViewModel) {
    suspend fun send() = viewModel.repository.fetchData()
}

internal class SecondRequest(private val viewModel: AppConfigViewModel) {
    /**
     * AppStore.userEmail is read when send runs, not when the request is built.
     */
    suspend fun send() = viewModel.repository.fetchToken(EmailBody(AppStore.userEmail))
}
