/*
 * Describes a bus vehicle from the order response: an optional model name together with its list
 * of amenities.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.AmenityApiModel

/**
 * Only model accepts JSON null; a null amenities value fails decoding.
 */
@Serializable
data class BusVehicleApiModel(
    @SerialName("model")
    val model: String?,
    @SerialName("amenities")
    val amenities: List<AmenityApiModel>
)
