/*
 * Describes one room's guests as decoded from API JSON.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * adult_count is required, while children is nullable and takes a list of Int values.
 */
@Serializable
data class GuestsRoomApiModel(
    @SerialName("adult_count") val adultCount: Int,
    val children: List<Int>?
)
