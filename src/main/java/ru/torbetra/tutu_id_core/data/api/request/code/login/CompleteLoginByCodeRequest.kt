/*
 * Confirms a sign-in code.
 */
package ru.torbetra.tutu_id_core.data.api.request.code.login

import com.google.gson.annotations.SerializedName

/**
 * Body of completeLoginByCode. All four fields are non-null, so Gson always writes every key.
 */
data class CompleteLoginByCodeRequest(
    @SerializedName("contact")
    val contact: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("clientId")
    val clientId: String,
)
