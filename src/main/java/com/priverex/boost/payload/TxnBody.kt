/*
 * Gson body for a transaction, where email, txnId and txnPoints are all strings and their keys are
 * set through the b_2 alias.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TxnBody(
    @b_2("email")
    val email: String,
    @b_2("txnId")
    val txnId: String,
    @b_2("txnPoints")
    val txnPoints: String
)
