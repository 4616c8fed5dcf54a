package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A store product: the price may be missing, and the link opens or shares it.
 */
@Keep
data class AmazonProductResponse(
    val id: Int,
    val name: String,
    val price: Double?,
    val link: String,
    val imageUrl: String?
) : Serializable
