package app.network2

import app.network.GeoApi
import app.network.ApiClient
import app.result.EmptyValue
import app.result.TextValue
import app.util.AppUtils
import tube.boost.social.media.R

/**
 * Takes a HashtagViewModel, not MainViewModel; the IP is sent to getCountry on GeoApi and the
 * parsed reply is posted to configResult.
 */
internal suspend fun fetchTokenTask(viewModel: HashtagViewModel, ip: String) {
    viewModel.configResult.h(EmptyValue())
    try {
        if (!AppUtils.isNetworkAvailable())
            viewModel.configResult.h(TextValue(viewModel.app
                .getString(R.string.internet_connection), 900))
        else {
            // the repository only holds the base URL; the service is built per call
            val response = ApiClient.createService(GeoApi::class.java, viewModel.repository.a).getCountry(ip)
            viewModel.configResult.h(parseIpResponse(viewModel, response))
        }
    } catch (e: Exception) {
        viewModel.configResult.h(TextValue(viewModel.exceptionMessage(e), 900))
    }
}
