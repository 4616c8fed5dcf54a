package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * The hashtags found for a keyword.
 */
@Keep
data class IGHashTagResponse(@field:SerializedName("results") val results: ArrayList<HashTag>) : Serializable
