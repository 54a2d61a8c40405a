/*
 * Deserialized response holding one flag: whether stories are available.
 */
package ru.torbetra.feed.hotel_stories.data

import kotlinx.serialization.Serializable

@Serializable
class HotelStoriesResponseApiModel(
    val hasStories: Boolean,
)
