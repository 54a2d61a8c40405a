/*
 * Retrofit endpoints of the hotel reviews service: a hotel's detailed rating, and one page of its
 * reviews with sorting and optional partner and topic filters (comma-separated, omitted when null).
 */
package ru.torbetra.feed.hotel_reviews.data.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelDetailedRatingResponse
import ru.torbetra.feed.hotel_reviews.data.api.response.HotelReviewsResponse

interface HotelReviewsApi {

    @GET("$API_VERSION/hotels/{hotel_id}/rating")
    suspend fun getDetailedRating(@Path("hotel_id") hotelId: String): HotelDetailedRatingResponse

    @GET("$API_VERSION/hotels/{hotel_id}/reviews")
    suspend fun getReviews(
        @Path("hotel_id") hotelId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("sort") sort: String,
        @Query("order") order: String,
        @Query("partners") partners: String?,
        @Query("topics") topics: String?,
    ): HotelReviewsResponse

    private companion object {
        private const val API_VERSION = "api/v1"
    }
}
