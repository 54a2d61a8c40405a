/*
 * The anonymous identity of this client.
 */
package ru.torbetra.tutu_id_core.data.api.response.local

import com.google.gson.annotations.SerializedName

data class IdentityResponse(
    @SerializedName("identityId")
    val identityId: String,
)
