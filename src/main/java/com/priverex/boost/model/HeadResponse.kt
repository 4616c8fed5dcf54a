/*
 * Response header holding timestamp, version and signature as nullable strings; b_2 is Gson's
 * SerializedName, fixing each JSON key.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class HeadResponse(@field:b_2("responseTimestamp") val responseTimestamp: String?,
                        @field:b_2("version") val version: String?,
                        @field:b_2("signature") val signature: String?
)
