package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A store category: its id opens the category's products.
 */
@Keep
data class AmazonCategoryResponse(
    val id: Int,
    val name: String,
    val imageUrl: String?
) : Serializable
