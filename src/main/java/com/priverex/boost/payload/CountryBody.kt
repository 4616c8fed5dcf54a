/*
 * Gson request body pairing an email with a country; forceUpdate is false unless the Kotlin caller
 * passes it.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CountryBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("forceUpdate")
    val forceUpdate: Boolean = false
)
