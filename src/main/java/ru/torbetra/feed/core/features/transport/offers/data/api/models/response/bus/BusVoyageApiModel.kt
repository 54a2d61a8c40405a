/*
 * Gson model of a bus voyage, with the JSON key eTicket exposed as isETicketAvailable.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus

import com.google.gson.annotations.SerializedName

data class BusVoyageApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("description") val description: String,
    @SerializedName("eTicket") val isETicketAvailable: Boolean
)
