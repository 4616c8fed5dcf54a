package app.repository

import app.network.BoostRetrofit
import app.network.InstaApi
import app.token.AuthApiService
import com.priverex.boost.model.PurchaseData
import com.priverex.boost.payload.CountryBody
import com.priverex.boost.payload.EmailBody
import com.priverex.boost.payload.PaytmAppOrder
import com.priverex.boost.payload.ReferralBody

/** The app's backend calls, on the base URL of the one setting (BoostRetrofit.baseUrl). */
class ApiRepository {
    /**
     * Read once per repository. A later change to the system property does not reach an existing
     * instance.
     */
    val baseUrl: String = BoostRetrofit.baseUrl()
    /**
     * Any other repository on the same base URL shares this client through BoostRetrofit's cache.
     */
    private val api: InstaApi = BoostRetrofit.getClient(InstaApi::class.java, baseUrl)

    suspend fun fetchData() = api.fetchData()

    /** Asks for an API token for the e-mail. */
    suspend fun fetchToken(body: EmailBody) =
        BoostRetrofit.getClient(AuthApiService::class.java, baseUrl).fetchToken(body)

    /** Logs the user in (created on first login). */
    suspend fun login(body: EmailBody) = api.login(body)

    /** The service catalogue. */
    suspend fun getServices() = api.getServices()

    /** A page of the user's orders. */
    suspend fun getOrders(page: Int, size: Int, bearer: String, body: EmailBody) =
        api.getOrders(page, size, bearer, body)

    /** Asks for a refund of an order. */
    suspend fun requestRefund(id: Long, bearer: String) = api.requestRefund(id, bearer)

    /** The user's current points and state. */
    suspend fun getUser(bearer: String, body: EmailBody) = api.getUser(bearer, body)

    /**
     * bearer is passed through unchanged as the Authorization header.
     */
    suspend fun initiatePaytm(bearer: String, order: PaytmAppOrder) = api.initiatePaytm(bearer, order)

    suspend fun verifyPurchase(bearer: String, data: PurchaseData) = api.verifyPurchase(bearer, data)

    suspend fun postReferral(bearer: String, body: ReferralBody) = api.postReferral(bearer, body)

    suspend fun updateCountry(bearer: String, body: CountryBody) = api.updateCountry(bearer, body)
}
