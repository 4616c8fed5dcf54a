package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * An account tier: the name shown for total points from start to end, both inclusive.
 */
@Keep
data class AccountTypeRange(
    val name: String,
    val start: Double,
    val end: Double
) : Serializable
