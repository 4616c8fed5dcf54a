/*
 * Gson target for a reply that pairs a message with isSuccess and showAddFunds flags, all declared
 * non-nullable.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatusResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("showAddFunds")
    val showAddFunds: Boolean

)
