/*
 * Confirms the password-reset code.
 */
package ru.torbetra.tutu_id_core.data.api.request.password

import com.google.gson.annotations.SerializedName

/**
 * Pairs the code the user typed with the reset session it belongs to.
 */
data class ResetPasswordConfirmRequest(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String,
)
