/*
 * Wraps one share message string and is Serializable so it can travel inside a Bundle.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ShareApp(
    val message: String
) : Serializable
