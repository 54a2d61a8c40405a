/*
 * Deserialized hotel feed header holding a single required text string.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
class HotelHeaderApiModel(
    val text: String,
)
