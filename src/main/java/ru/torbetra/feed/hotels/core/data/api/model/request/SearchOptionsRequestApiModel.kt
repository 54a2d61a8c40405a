/*
 * The stay of a hotels search: dates, guests per room and the request flags.
 */
package ru.torbetra.feed.hotels.core.data.api.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.feed.hotels.core.data.api.model.response.GuestsRoomApiModel

@Serializable
internal class SearchOptionsRequestApiModel(
    @SerialName("check_in_date") val checkinDate: String,
    @SerialName("check_out_date") val checkoutDate: String,
    val guests: List<GuestsRoomApiModel>,
    val residency: String?,
    val flags: HotelsRequestFlags,
)
