/*
 * Creates the anonymous identity of a client.
 */
package ru.torbetra.tutu_id_core.data.api.request.local

import com.google.gson.annotations.SerializedName

data class IdentityRequest(
    @SerializedName("clientId")
    val clientId: String,
)
