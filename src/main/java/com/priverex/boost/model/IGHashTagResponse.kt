package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import java.util.ArrayList

/**
 * The hashtags found for a keyword.
 */
@Keep
data class IGHashTagResponse(@field:b_2("results") val results: ArrayList<HashTag>) : Serializable
