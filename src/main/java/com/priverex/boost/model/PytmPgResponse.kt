/*
 * Maps upper-case JSON keys such as TXNAMOUNT onto camel-case fields through @SerializedName.
 * Every field is nullable, so a key that is absent leaves its field null instead of stopping the
 * decode.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PytmPgResponse(
    @SerializedName("BANKNAME")
    val bankName: String?,
    @SerializedName("CHECKSUMHASH")
    val checksumHash: String?,
    @SerializedName("STATUS")
    val status: String?,
    @SerializedName("TXNAMOUNT")
    val txnAmount: Double?,
    @SerializedName("TXNID")
    val txnId: String?
)
