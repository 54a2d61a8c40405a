package ru.torbetra.feed.hotel_stories.presentation.entry

import java.io.Serializable

/**
 * Конфиг экрана hotel stories
 */
class HotelStoriesEntryScreenConfig(
    val hotelGeoId: String,
    val sourcePage: String
) : Serializable
