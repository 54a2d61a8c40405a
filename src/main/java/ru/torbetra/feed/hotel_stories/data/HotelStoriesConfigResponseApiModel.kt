/*
 * Deserialized stories config: the story categories, each with an id and a name.
 */
package ru.torbetra.feed.hotel_stories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HotelStoriesConfigResponseApiModel(
    @SerialName("categories")
    val categories: List<HotelStoryCategoryApiModel> = emptyList(),
)

@Serializable
class HotelStoryCategoryApiModel(
    @SerialName("id")
    val id: NullableEmptyStringApiModel = NullableEmptyStringApiModel(null),
    @SerialName("name")
    val name: NullableEmptyStringApiModel = NullableEmptyStringApiModel(null),
)
