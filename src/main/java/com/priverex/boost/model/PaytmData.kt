/*
 * Groups a list of AppPoints with an enabled flag and mid, and is Serializable so it can go into a
 * Bundle.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PaytmData(
    val pointsList: ArrayList<AppPoints>,
    val isEnabled: Boolean,
    val mid: String
) : Serializable
