/*
 * Gson target for a result code, status and message, all nullable strings, so a missing key yields
 * null rather than a failure.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResultInfo(

    @SerializedName("resultCode")
    val resultCode: String?,
    @SerializedName("resultStatus")
    val resultStatus: String?,
    @SerializedName("resultMsg")
    val resultMsg: String?

)
