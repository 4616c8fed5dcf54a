/*
 * Bundles an integer list and a string list into one Serializable value.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PSBypass(
    val reviewAppList: ArrayList<Int>,
    val bListedEmailList: ArrayList<String>
): Serializable
