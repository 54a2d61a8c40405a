/*
 * Access tokens to check.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * All tokens go together in one body under tokens.
 */
data class ValidateTokensRequest(
    @SerializedName("tokens")
    val tokens: List<String>,
)
