/*
 * Pairs the story payload with a category list that cannot be empty.
 */
package ru.torbetra.feed.hotel_stories.domain

import ru.torbetra.foundation.models.collections.list.NonEmptyList

data class HotelStoryForm(
    val categories: NonEmptyList<HotelStoriesCategory>,
    val payload: HotelStoryPayload,
)
