/*
 * The native identities that the server accepts among those sent.
 */
package ru.torbetra.tutu_id_core.data.api.response

import com.google.gson.annotations.SerializedName

data class ValidateBatchOfIdentitiesResponse(
    @SerializedName("validIdentities")
    val validIdentities: List<String>,
)
