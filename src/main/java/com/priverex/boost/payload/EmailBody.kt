package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike the other bodies, email is nullable here, so null is accepted.
 */
@Keep
data class EmailBody(
    @b_2("email")
    val email: String?
)
