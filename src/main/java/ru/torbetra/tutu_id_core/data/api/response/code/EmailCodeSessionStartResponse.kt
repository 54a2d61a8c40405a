/*
 * A started email code session.
 */
package ru.torbetra.tutu_id_core.data.api.response.code

import com.google.gson.annotations.SerializedName

data class EmailCodeSessionStartResponse(
    @SerializedName("sessionId")
    val sessionId: String,
)
