/*
 * Exchanges a reference token.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields are non-null and serialized under names identical to the properties.
 */
data class ReferenceTokenRequest(
    @SerializedName("referenceToken")
    val referenceToken: String,
    @SerializedName("clientId")
    val clientId: String,
)
