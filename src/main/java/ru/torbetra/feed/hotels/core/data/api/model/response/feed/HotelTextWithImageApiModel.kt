/*
 * A text block between the hotel offers of a page.
 */
package ru.torbetra.feed.hotels.core.data.api.model.response.feed

import kotlinx.serialization.Serializable

@Serializable
class HotelTextWithImageApiModel(
    val text: String?,
)
