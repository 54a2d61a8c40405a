/*
 * Decodes an order's number, booking codes, timestamps as strings, and optional booking service
 * from serialized API data.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.avia

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so with default Json settings every key, even nullable ones, must
 * appear; the "pnrs" key fills bookingCodes.
 */
@Serializable
class AviaOrderPackDetailsApiModel(
    val orderNumber: String,
    @SerialName("pnrs")
    val bookingCodes: List<String>,
    val createdAt: String,
    val changesRequestedAt: String?,
    val bookingService: BookingServiceApiModel?,
)
