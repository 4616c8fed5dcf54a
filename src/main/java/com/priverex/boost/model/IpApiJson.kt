/*
 * Maps a JSON reply onto four nullable strings, so any field the reply leaves out simply stays
 * null.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class IpApiJson(
    @SerializedName("status")
    val status : String?,
    @SerializedName("country")
    val country : String?,
    @SerializedName("countryCode")
    val countryCode : String?,
    @SerializedName("city")
    val city : String?,
) : Serializable
