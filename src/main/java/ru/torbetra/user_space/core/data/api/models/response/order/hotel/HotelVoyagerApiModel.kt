/*
 * Maps a JSON object from a hotel order response, pairing a string id with a nested fullName
 * object decoded as FullNameApiModel.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.torbetra.user_space.core.data.api.models.response.order.general.FullNameApiModel

/**
 * Neither property has a default, so decoding fails when id or fullName is missing.
 */
@Serializable
class HotelVoyagerApiModel(
    @SerialName("id")
    val id: String,
    @SerialName("fullName")
    val fullName: FullNameApiModel
)
