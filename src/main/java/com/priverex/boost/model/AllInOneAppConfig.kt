package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Home timeline layout: whether the parent-category "Services" grid shows and whether it comes
 * first; featuredServices names the parent category whose services are listed as featured.
 */
@Keep
data class AllInOneAppConfig(
    val isParentServiceEnabled: Boolean,
    val isParentServiceOnTop: Boolean,
    val featuredServices: String
) : Serializable
