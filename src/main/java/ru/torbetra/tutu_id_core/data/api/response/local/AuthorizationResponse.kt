/*
 * A native sign-in request opened by the server.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class AuthorizationResponse(
    @SerializedName("requestId")
    val requestId: String,
)
