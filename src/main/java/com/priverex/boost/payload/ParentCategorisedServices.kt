/*
 * Groups CategorisedServices under one parent category name, and is Serializable, as its elements
 * are.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ParentCategorisedServices(
    var parentCategory: String,
    val servicesList: ArrayList<CategorisedServices> = ArrayList()
) : Serializable
