/*
 * The bus back end's reviews of a carrier.
 */
package ru.torbetra.feed.ratings.data.api.bus

import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.feed.ratings.data.api.models.ReviewsResponseApiModel

interface BusReviewsApi {

    @GET("carrier/reviews")
    suspend fun getReviews(@Query("carrier_id") carrierId: String): ReviewsResponseApiModel
}
