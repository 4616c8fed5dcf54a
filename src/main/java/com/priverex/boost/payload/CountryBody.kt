package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * forceUpdate defaults to false, so callers pass it only to override.
 */
@Keep
data class CountryBody(
    @b_2("email")
    val email: String,
    @b_2("country")
    val country: String,
    @b_2("forceUpdate")
    val forceUpdate: Boolean = false
)
