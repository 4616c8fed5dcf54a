/*
 * Gson body pairing an email with a referral string under the keys email and referral.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReferralBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("referral")
    val referral: String
)
