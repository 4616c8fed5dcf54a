package app.repository

import app.network.BoostRetrofit
import app.network.GeoApi

/**
 * The app's second repository (hashtag search, IP lookup, store feeds): it holds the base URL
 * (the one setting, BoostRetrofit.baseUrl); the callers build their Retrofit service on it.
 */
class WebRepository {
    @JvmField
    val baseUrl: String = BoostRetrofit.baseUrl()

    /** The country of this device's address. */
    suspend fun fetchGeo() = BoostRetrofit.getClient(GeoApi::class.java, baseUrl).fetchGeo()
}
