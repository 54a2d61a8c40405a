/*
 * A started code session.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

/**
 * Carries only the id of the new session, under the JSON key sessionId.
 */
data class ContactCodeSessionStartResponse(
    @SerializedName("sessionId")
    val sessionId: String,
)
