/*
 * Describes a hotel story payload that kotlinx.serialization can encode and decode.
 */
package ru.torbetra.feed.hotel_stories.data

import kotlinx.serialization.Serializable

/**
 * Each field's value is null when the serialized string is null or empty.
 */
@Serializable
class HotelStoryPayloadResponseApiModel(
    val hotelId: NullableEmptyStringApiModel,
    val hotelName: NullableEmptyStringApiModel,
    val orderIdHash: NullableEmptyStringApiModel,
    val storyName: NullableEmptyStringApiModel,
    val userIdHash: NullableEmptyStringApiModel,
)
