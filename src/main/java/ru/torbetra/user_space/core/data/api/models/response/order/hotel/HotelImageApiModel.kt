/*
 * Decoded image entry pairing a full-size URL with a thumbnail URL.
 */
package ru.torbetra.user_space.core.data.api.models.response.order.hotel

import kotlinx.serialization.Serializable

@Serializable
class HotelImageApiModel(
    val url: String,
    val thumbnailUrl: String,
)
