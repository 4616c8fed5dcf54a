/*
 * Holds one service entry that Gson decodes from JSON, with the keys taken from the
 * @SerializedName values. The fields categoryIconUrl, descImgUrl and howToGetLink are nullable, so
 * they may be absent, while rate, min and max are whole numbers.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Being Serializable lets a whole entry go into a Bundle or Intent extra.
 */
@Keep
data class PanelServices(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("category") val category: String,
    @SerializedName("categoryIconUrl") val categoryIconUrl: String?,
    @SerializedName("descImgUrl") val descImgUrl: String?,
    @SerializedName("rate") val rate: Int,
    @SerializedName("min") val min: Int,
    @SerializedName("max") val max: Int,
    @SerializedName("servedByPanel") val servedByPanel: Int,
    @SerializedName("smmPanelServiceId") val smmPanelServiceId: Int,
    @SerializedName("howToGetLink") val howToGetLink: String?,
    @SerializedName("parentCategory") val parentCategory: String,
    @SerializedName("parentCategoryIcon") val parentCategoryIcon: String
) : Serializable
