package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Serializable like the rest of the app config; its JSON keys follow the property names.
 */
@Keep
data class WhatsAppSupport(
    val isEnabled: Boolean,
    val dialogTitle: String,
    val dialogMessage: String,
    val waNumber: String
) : Serializable
