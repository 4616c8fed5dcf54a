/*
 * Gson target for a response made of head and body objects, either of which is null when its key
 * is missing.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaytmInitiateTxnResponse(
    @SerializedName("head")
    val head: HeadResponse?,
    @SerializedName("body")
    val body: BodyResponse?
)
