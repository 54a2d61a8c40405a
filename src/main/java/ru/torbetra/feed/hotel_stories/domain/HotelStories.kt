/*
 * Domain value wrapping a single HotelGeoId; equality follows that id.
 */
package ru.torbetra.feed.hotel_stories.domain

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

data class HotelStories(
    val hotelGeoId: HotelGeoId,
)
