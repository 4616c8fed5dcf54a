package app.network2

import app.result.AppStore
import com.priverex.boost.payload.EmailBody

/**
 * Exceptions propagate to the caller, and the repository result is returned unparsed.
 */
suspend fun AppConfigViewModel.sendDefaultEmail(): Any? {
    val referrer = AppStore.referrerText
    return repository.sendDefaultEmail(EmailBody(referrer))
}
