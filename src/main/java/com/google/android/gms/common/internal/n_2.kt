package com.google.android.gms.common.internal

import app.network.BoostRetrofit
import app.network.GeoApi

/**
 * The app's second repository (hashtag search, IP lookup, store feeds): it holds the base URL `a`
 * (the one setting, BoostRetrofit.baseUrl); the callers build their Retrofit service on it.
 */
class n_2 {
    @JvmField
    val a: String = BoostRetrofit.baseUrl()

    /** The country of this device's address. */
    suspend fun fetchGeo() = BoostRetrofit.getClient(GeoApi::class.java, a).fetchGeo()
}
