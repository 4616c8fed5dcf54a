/*
 * Reports whether verification succeeded, with an optional message and, when present, the nested
 * user record.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class VerificationResponse(
    @SerializedName("isSuccess")
    val isSuccess: Boolean,

    @SerializedName("message")
    val message: String?,

    @SerializedName("user")
    val user: UserResponse?
) : Serializable
