/*
 * Sets the new password; without one, signs in with the confirmed session.
 */
package ru.torbetra.tutu_id_core.data.api.request.password

import com.google.gson.annotations.SerializedName

data class ResetPasswordCompleteRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("password")
    val password: String?,
    @SerializedName("clientId")
    val clientId: String,
)
