/*
 * Holds one order read from JSON, with each key fixed by @SerializedName, so renaming a property
 * leaves the wire format unchanged.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Orders (
    @SerializedName("id")
    val id : Long,
    @SerializedName("serviceType")
    val serviceType : Int?,
    @SerializedName("servedByPanel")
    val servedByPanel  : Int?,
    @SerializedName("smmPanelServiceId")
    val smmPanelServiceId : Long?,
    @SerializedName("link")
    val link : String,
    @SerializedName("quantity")
    val quantity : Long,
    @SerializedName("orderStatus")
    val orderStatus : Int,
    @SerializedName("orderId")
    val orderId : String?,
    @SerializedName("orderValue")
    val orderValue : Double,
    @SerializedName("comments")
    val comments : String?,
    @SerializedName("createDate")
    val createDate : Long?,
    @SerializedName("orderMetadata")
    val orderMetadata : OrdersMetadata?,
    @SerializedName("getRefundEnabled")
    val getRefundEnabled : Boolean
): Serializable
