package app.network

import com.priverex.boost.model.AppConfigResponse
import com.priverex.boost.model.IGHashTagResponse
import com.priverex.boost.model.OrdersResponse
import com.priverex.boost.model.PanelServices
import com.priverex.boost.model.PaytmInitiateTxnResponse
import com.priverex.boost.model.PurchaseData
import com.priverex.boost.model.StatusResponse
import com.priverex.boost.model.UserResponse
import com.priverex.boost.model.VerificationResponse
import com.priverex.boost.payload.CountryBody
import com.priverex.boost.payload.EmailBody
import com.priverex.boost.payload.PaytmAppOrder
import com.priverex.boost.payload.PlaceOrder
import com.priverex.boost.payload.ReferralBody
import com.priverex.boost.payload.TxnBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The app's backend. Calls that act for a user carry the bearer token (AppUtils.getBearerToken). */
interface InstaApi {
    @GET("api/config")
    suspend fun fetchData(): Response<AppConfigResponse>

    /**
     * No Authorization header here, as with fetchData and getServices.
     */
    @POST("api/login")
    suspend fun login(@Body body: EmailBody): Response<UserResponse>

    @GET("api/services")
    suspend fun getServices(): Response<List<PanelServices>>

    /**
     * The Authorization value is sent exactly as passed. The user is named by the e-mail in the
     * body.
     */
    @POST("api/user")
    suspend fun getUser(@Header("Authorization") bearer: String, @Body body: EmailBody): Response<UserResponse>

    /**
     * page and size go in the query string, while the e-mail travels in the POST body.
     */
    @POST("api/orders")
    suspend fun getOrders(
        @Query("page") page: Int, @Query("size") size: Int,
        @Header("Authorization") bearer: String, @Body body: EmailBody,
    ): Response<OrdersResponse>

    @POST("api/orders/new")
    suspend fun submitOrder(@Header("Authorization") bearer: String, @Body order: PlaceOrder): Response<StatusResponse>

    /**
     * id fills the {id} segment, so 42 requests api/orders/42/refund.
     */
    @POST("api/orders/{id}/refund")
    suspend fun requestRefund(@Path("id") id: Long, @Header("Authorization") bearer: String): Response<StatusResponse>

    @POST("api/purchases/verify")
    suspend fun verifyPurchase(@Header("Authorization") bearer: String, @Body data: PurchaseData): Response<VerificationResponse>

    @POST("api/paytm/initiate")
    suspend fun initiatePaytm(@Header("Authorization") bearer: String, @Body order: PaytmAppOrder): Response<PaytmInitiateTxnResponse>

    /**
     * Returns the updated user, as postReferral and updateCountry do.
     */
    @POST("api/paytm/credit")
    suspend fun submitTxn(@Header("Authorization") bearer: String, @Body body: TxnBody): Response<UserResponse>

    @POST("api/referral")
    suspend fun postReferral(@Header("Authorization") bearer: String, @Body body: ReferralBody): Response<UserResponse>

    @POST("api/country")
    suspend fun updateCountry(@Header("Authorization") bearer: String, @Body body: CountryBody): Response<UserResponse>

    /** The hashtag search beside the backend (on the second repository's base URL). */
    @GET("hashtags/search")
    suspend fun searchHashtags(@Query("keyword") keyword: String): Response<IGHashTagResponse>
}
