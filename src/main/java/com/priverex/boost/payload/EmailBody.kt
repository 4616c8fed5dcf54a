/*
 * Gson body carrying only an email, which may be null.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EmailBody(
    @SerializedName("email")
    val email: String?
)
