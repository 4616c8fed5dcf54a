/*
 * Gson body placing an order for a link at a given quantity, with serviceType sent as an integer.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaceOrder(
    @SerializedName("email")
    val email: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("serviceType")
    val serviceType: Int
)
