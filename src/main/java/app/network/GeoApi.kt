package app.network

import com.priverex.boost.model.IpApiJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/** IP-to-country lookup (ip-api style answers). */
interface GeoApi {
    @GET("geo/json/{ip}")
    suspend fun getCountry(@Path("ip") ip: String): Response<IpApiJson>

    /** The country of the address the request comes from. */
    @GET("geo/json")
    suspend fun fetchGeo(): Response<IpApiJson>
}
