/*
 * A request geo code with its type and entity type, with entityType serialized as entity_type.
 */
package ru.torbetra.foundation.feature.informers.data.api.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GeoCodeRequestDto(
    val code: String,
    val type: String,
    @SerialName("entity_type")
    val entityType: String,
)
