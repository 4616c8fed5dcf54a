package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * quantity and serviceType are unchecked Ints; zero or negative values pass through.
 */
@Keep
data class PlaceOrder(
    @b_2("email")
    val email: String,
    @b_2("link")
    val link: String,
    @b_2("quantity")
    val quantity: Int,
    @b_2("serviceType")
    val serviceType: Int
)
