package app.network

import com.priverex.boost.model.IpApiJson
import retrofit2.Response
import retrofit2.http.GET

/** IP-to-country lookup (ip-api style answers). */
interface GeoApi {
    /** The country of the address the request comes from. */
    @GET("geo/json")
    suspend fun fetchGeo(): Response<IpApiJson>
}
