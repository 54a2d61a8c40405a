/*
 * Events the widget emits; CreateStory requests creating a story for the given hotel geo id.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

sealed interface HotelStoriesWidgetOutput {
    data class CreateStory(val hotelGeoId: HotelGeoId) : HotelStoriesWidgetOutput
}
