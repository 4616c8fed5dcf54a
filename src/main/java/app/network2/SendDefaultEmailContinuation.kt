/*
 * Posts the stored user e-mail to repository.fetchToken and returns its untyped result.
 */
package app.network2

import app.result.AppStore
import com.priverex.boost.payload.EmailBody

suspend fun AppConfigViewModel.fetchToken(): Any? {
    val email = AppStore.userEmail
    return repository.fetchToken(EmailBody(email))
}
