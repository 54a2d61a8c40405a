/*
 * Asks the feeds endpoint whether a hotel has stories; a hotel without stories, or a failed
 * request, gives null.
 */
package ru.torbetra.feed.hotel_stories.data

import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import ru.torbetra.feed.hotel_stories.domain.HotelStories
import ru.torbetra.feed.hotel_stories.domain.HotelStoriesRepo
import ru.torbetra.feed.solution.foundation.domain.models.HotelGeoId

internal class HotelStoriesRepoImpl @Inject constructor(
    private val api: HotelStoriesApi,
) : HotelStoriesRepo {

    override suspend fun getStories(hotelGeoId: HotelGeoId): HotelStories? =
        try {
            if (api.getStoryFeeds(hotelGeoId.value).hasStories) HotelStories(hotelGeoId) else null
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            null
        }
}
