/*
 * Pairs a number of points with its price, both whole integers.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AppPoints(val points: Int, val price: Int) : Serializable
