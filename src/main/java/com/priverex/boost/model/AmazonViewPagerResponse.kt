package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A store banner: its image, and the page a tap opens.
 */
@Keep
data class AmazonViewPagerResponse(
    val imageUrl: String?,
    val clickUrl: String
) : Serializable
