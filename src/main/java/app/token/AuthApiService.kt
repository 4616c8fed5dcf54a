package app.token

import com.priverex.boost.model.TokenResponse
import com.priverex.boost.payload.EmailBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The backend's API token. */
interface AuthApiService {
    /**
     * No Authorization header: this call is the one that asks for the token.
     */
    @POST("api/token")
    suspend fun fetchToken(@Body body: EmailBody): Response<TokenResponse>
}
