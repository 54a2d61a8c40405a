/*
 * Decodes the generic upsale offers attached to a bus order, kept as a list of shared
 * UpsaleApiModel entries.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.UpsaleApiModel

/**
 * The list has no default, so the genericUpsales key must be present.
 */
@Serializable
data class BusUpsalesApiModel(
    @SerialName("genericUpsales")
    val genericUpsales: List<UpsaleApiModel>
)
