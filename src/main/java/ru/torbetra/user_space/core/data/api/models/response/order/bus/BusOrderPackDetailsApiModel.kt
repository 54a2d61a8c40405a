/*
 * Serializable bus order details whose timestamps stay raw strings; changesRequestedAt may be
 * null.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.bus

import kotlinx.serialization.Serializable

@Serializable
data class BusOrderPackDetailsApiModel(
    val orderNumber: String,
    val createdAt: String,
    val changesRequestedAt: String?,
)
