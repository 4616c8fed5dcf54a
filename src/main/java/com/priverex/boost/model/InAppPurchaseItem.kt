/*
 * Pairs a product id with a points count, read from the JSON keys points and pid.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

@Keep
data class InAppPurchaseItem(@field:b_2("points") val points: Int, @field:b_2("pid") val pid: String) : Serializable
