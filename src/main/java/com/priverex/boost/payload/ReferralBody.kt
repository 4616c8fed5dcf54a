package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are non-null; an empty referral string is still accepted.
 */
@Keep
data class ReferralBody(
    @b_2("email")
    val email: String,
    @b_2("referral")
    val referral: String
)
