/*
 * Wraps one page of orders with its paging data; callers can check lastPage or totalPages to know
 * when to stop requesting pages.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class OrdersResponse (
    @SerializedName("orders")
    val ordersList : ArrayList<Orders>,
    @SerializedName("pageNumber")
    val pageNumber : Int,
    @SerializedName("pageSize")
    val pageSize : Int,
    @SerializedName("totalElement")
    val totalElement : Int,
    @SerializedName("totalPages")
    val totalPages : Int,
    @SerializedName("lastPage")
    val lastPage : Boolean
): Serializable
