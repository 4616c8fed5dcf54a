package app.network

import java.util.concurrent.ConcurrentHashMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit factory: a Retrofit per base URL (one OkHttp client, Gson), kept for later
 * calls. The base URL of every client comes from one setting, the system property
 * `boost.server.url` (`baseUrl()`).
 */
object BoostRetrofit {
    const val BASE_URL_PROPERTY = "boost.server.url"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8765/"

    private val http = OkHttpClient()
    private val clients = ConcurrentHashMap<String, Retrofit>()

    @JvmStatic
    fun baseUrl(): String =
        System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).let { if (it.endsWith("/")) it else "$it/" }

    /**
     * One Retrofit per distinct base URL string, shared by every service. A new service proxy is
     * created on each call.
     */
    @JvmStatic
    fun <T> getClient(service: Class<T>, baseUrl: String): T =
        clients.getOrPut(baseUrl) {
            Retrofit.Builder().baseUrl(baseUrl).client(http).addConverterFactory(GsonConverterFactory.create()).build()
        }.create(service)
}

/** The factory's other name (FetchTokenTask, TokenFetcher). */
typealias ApiClient = BoostRetrofit
