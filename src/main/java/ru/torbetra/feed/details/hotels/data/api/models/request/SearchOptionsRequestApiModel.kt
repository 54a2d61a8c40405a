/*
 * Request body carrying stay dates as unparsed strings and per-room guest entries.
 */
package ru.torbetra.feed.details.hotels.data.api.models.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.details.hotels.data.api.models.response.GuestsRoomApiModel

/**
 * Only the date fields get snake_case JSON keys.
 */
@Serializable
data class SearchOptionsRequestApiModel(
    @SerialName("check_in_date")
    val checkInDate: String,
    @SerialName("check_out_date")
    val checkOutDate: String,
    val guests: List<GuestsRoomApiModel>,
)
