/*
 * Airport record decoded by kotlinx.serialization from an avia order response.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.DeclensionsApiModel

/**
 * No field has a default, so a missing key fails decoding.
 */
@Serializable
class AirportApiModel(
    val geoId: Long,
    val code: String,
    val nameDeclensions: DeclensionsApiModel
)
