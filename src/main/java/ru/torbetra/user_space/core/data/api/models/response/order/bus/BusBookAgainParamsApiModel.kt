/*
 * Decoded bus rebooking parameters: departure and arrival ids plus a date string.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable

@Serializable
data class BusBookAgainParamsApiModel(
    val departureId: Long,
    val arrivalId: Long,
    val date: String,
)
