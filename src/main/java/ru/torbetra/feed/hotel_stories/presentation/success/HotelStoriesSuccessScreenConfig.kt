package ru.torbetra.feed.hotel_stories.presentation.success

import java.io.Serializable
import ru.torbetra.feed.hotel_stories.domain.HotelStoryPayload

/**
 * Конфиг экрана.
 */
class HotelStoriesSuccessScreenConfig(
    val hotelGeoId: String,
    val isStorySentOnModeration: Boolean,
    val sourcePage: String,
    val storyPayload: HotelStoryPayload
) : Serializable
