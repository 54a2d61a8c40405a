/*
 * Contract for loading a hotel's stories; null when the hotel has none or loading failed.
 */
package ru.torbetra.feed.hotel_stories.domain

import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

interface HotelStoriesRepo {

    suspend fun getStories(hotelGeoId: HotelGeoId): HotelStories?
}
