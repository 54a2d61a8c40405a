/*
 * Answer to confirming the password-reset code.
 */
package ru.torbetra.tutu_id_core.data.api.response.password.reset

import com.google.gson.annotations.SerializedName

data class SendCodeForResetPasswordResponse(
    @SerializedName("sessionId")
    val sessionId: String?,
)
