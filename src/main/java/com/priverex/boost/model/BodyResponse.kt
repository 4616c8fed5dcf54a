/*
 * Response body with result info and a transaction token, either of which may be null.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BodyResponse(@field:b_2("resultInfo") val resultInfo: ResultInfo?,
                        @field:b_2("txnToken") val txnToken: String?
)
