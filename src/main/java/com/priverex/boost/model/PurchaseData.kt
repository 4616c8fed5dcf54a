/*
 * Carries a purchase token with its product and package ids; only email may be null.
 */
package com.priverex.boost.model

import androidx.annotation.Keep

@Keep
data class PurchaseData(
    val email: String?,
    val packageName: String,
    val productId: String,
    val purchaseToken: String
)
