/*
 * A demo entry with a title, a click URL and an enabled flag.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppDemo(
    val clickUrl: String,
    val isEnabled: Boolean,
    val title: String
) : Serializable
