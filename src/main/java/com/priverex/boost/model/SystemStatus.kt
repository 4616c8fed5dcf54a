/*
 * Carries whether the service is under maintenance, with a message for users.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SystemStatus(
    val underMaintenance: Boolean,
    val underMaintenanceMsg: String
) : Serializable
