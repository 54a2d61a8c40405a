/*
 * Holds a hotel order pack's order numbers and creation time, decoded from JSON by
 * kotlinx.serialization. All four string fields are required and have no defaults.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HotelOrderPackDetailsApiModel(
    @SerialName("orderNumber")
    val orderNumber: String,
    @SerialName("providerOrderNumber")
    val providerOrderNumber: String,
    @SerialName("productOrderId")
    val productOrderId: String,
    @SerialName("createdAt")
    val createdAt: String
)
