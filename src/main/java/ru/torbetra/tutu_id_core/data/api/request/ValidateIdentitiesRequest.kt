/*
 * Native identities to check.
 */
package ru.torbetra.tutu_id_core.data.api.request

import com.google.gson.annotations.SerializedName

/**
 * An empty list is still serialized, as "identities":[].
 */
data class ValidateIdentitiesRequest(
    @SerializedName("identities")
    val identities: List<String>,
)
