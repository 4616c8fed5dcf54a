/*
 * Groups PanelServices under a category and its parent category, with a mutable isExpanded flag
 * that also counts in equals and hashCode.
 */
package com.priverex.boost.payload

import androidx.annotation.Keep
import com.priverex.boost.model.PanelServices
import java.io.Serializable

@Keep
data class CategorisedServices(
    var category: String,
    var parentCategory: String,
    val servicesList: ArrayList<PanelServices> = ArrayList(),
    var isExpanded: Boolean = false
) : Serializable
