/*
 * Carries the hotel geo id that the stories widget loads stories for.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.model

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

data class HotelStoriesUiModel(
    val hotelGeoId: HotelGeoId,
)
