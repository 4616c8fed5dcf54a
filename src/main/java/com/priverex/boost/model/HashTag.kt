package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One hashtag of a search result ("#tag" and its score); isChecked is the row's tick, which the
 * copy button reads.
 */
@Keep
data class HashTag(
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("score")
    val score: Int,
    var isChecked: Boolean = false
) : Serializable
