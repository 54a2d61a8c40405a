/*
 * One group of the hotel's description: its title and paragraphs.
 */
package ru.torbetra.feed.details.hotels.data.api.models.response

import kotlinx.serialization.Serializable

@Serializable
class HotelDescriptionGroupApiModel(
    val title: String,
    val paragraphs: List<String>,
)
