/*
 * The avia back end's reviews of an airline on one direction.
 */
package ru.torbetra.feed.ratings.data.api.avia

import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.feed.ratings.data.api.models.ReviewsResponseApiModel

interface AviaReviewsApi {

    @GET("carrier/reviews")
    suspend fun getReviews(
        @Query("carrier_id") carrierId: String,
        @Query("departure_id") departureId: Int,
        @Query("arrival_id") arrivalId: Int,
    ): ReviewsResponseApiModel
}
