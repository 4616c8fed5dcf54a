package com.priverex.boost.model

import androidx.annotation.Keep

/**
 * Unlike the other models this is not Serializable, and its JSON keys follow the property names.
 */
@Keep
data class WhatsAppSupport(
    val isEnabled: Boolean,
    val dialogTitle: String,
    val dialogMessage: String,
    val waNumber: String
)
