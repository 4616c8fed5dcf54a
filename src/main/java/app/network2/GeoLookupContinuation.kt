package app.network2

import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import tube.boost.social.media.R

suspend fun IpLookupViewModel.geoLookup() {
    // Clear the previous result first so observers never keep a stale value while this lookup
    // runs.
    tokenResult.value = EmptyValue()

    try {
        if (!AppUtils.isNetworkAvailable()) {
            val msg = application.getString(R.string.internet_connection)
            tokenResult.value = TextValue(msg, 900)
            return
        }

        val response = repository.fetchGeo()
        tokenResult.value = parseIpResponse(response)

    } catch (e: Exception) {
        // Unlike the email and config calls, failures here are not recorded to Crashlytics.
        val errorMessage = exceptionMessage(e)
        tokenResult.value = TextValue(errorMessage, 900)
    }
}
