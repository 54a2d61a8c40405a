/*
 * Deserializes one story feed entry from JSON. The snake_case keys are mapped by @SerialName, and
 * isEditable may be null.
 */
package ru.torbetra.feed.hotel_stories.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class HotelStoriesApiModel(
    @SerialName("title")
    val title: NullableEmptyStringApiModel,
    @SerialName("feed_id")
    val feedId: NullableEmptyStringApiModel,
    @SerialName("is_editable")
    val isEditable: Boolean?
)
