/*
 * Gson body for an app order: email, amount as a Double, order id and integer points; b_2 is an
 * import alias for SerializedName.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class PaytmAppOrder(
    @b_2("email")
    val email: String,
    @b_2("txnAmount")
    val txnAmount: Double,
    @b_2("orderId")
    val orderId: String,
    @b_2("points")
    val points: Int
)
