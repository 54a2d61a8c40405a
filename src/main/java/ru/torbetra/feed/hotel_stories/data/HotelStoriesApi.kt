/*
 * Declares Retrofit suspend endpoints for the story config, a hotel's story feeds and a hotel's
 * story payload, each tagged with a metric label.
 */
package ru.torbetra.feed.hotel_stories.data

import retrofit2.http.GET
import retrofit2.http.Path

import ru.torbetra.foundation.telemetry.MeasurableApiRequest

interface HotelStoriesApi {

    @GET("$API_V_1/stories/config")
    @MeasurableApiRequest(metricLabel = "stories_config")
    suspend fun getStoriesConfig(): HotelStoriesConfigResponseApiModel

    /**
     * Only the feeds call uses v2. geoId fills the path segment, and Retrofit URL-encodes it by
     * default.
     */
    @GET("$API_V_2/hotels/{geo_id}/feeds")
    @MeasurableApiRequest(metricLabel = "hotels_feeds")
    suspend fun getStoryFeeds(@Path("geo_id") geoId: String): HotelStoriesResponseApiModel

    @GET("$API_V_1/hotels/{geo_id}/storypayload")
    @MeasurableApiRequest(metricLabel = "hotels_storypayload")
    suspend fun getStoryPayload(@Path("geo_id") geoId: String): HotelStoryPayloadResponseApiModel

    private companion object {

        private const val API_V_1 = "api/v1"
        private const val API_V_2 = "api/v2"
    }
}
