/*
 * Describes a user account as Gson reads it, including a block flag and point balances; every
 * property is nullable, so callers must handle absent values.
 */
package com.priverex.boost.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class UserResponse(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("userBlocked")
    val userBlocked: Boolean?,
    @SerializedName("jwtToken")
    val jwtToken: String?,
    @SerializedName("availablePoints")
    val availablePoints: Double?,
    @SerializedName("totalPoints")
    val totalPoints: Double?
) : Serializable
