/*
 * Holds one token string that Gson reads from the JSON key "token".
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TokenResponse(
    @SerializedName("token")
    val token: String
) : Serializable
