/*
 * Holds per-order progress values as nullable strings, so counts such as remains must be parsed
 * before any arithmetic.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OrdersMetadata(
    @SerializedName("start_count")
    val startCount: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("remains")
    val remains : String?
) : Serializable
