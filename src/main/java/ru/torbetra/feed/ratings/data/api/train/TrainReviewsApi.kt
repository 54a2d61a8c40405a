/*
 * The train back end's reviews of a train.
 */
package ru.torbetra.feed.ratings.data.api.train

import retrofit2.http.GET
import retrofit2.http.Query
import ru.torbetra.feed.ratings.data.api.models.ReviewsResponseApiModel

interface TrainReviewsApi {

    @GET("train/reviews")
    suspend fun getReviews(@Query("train_id") trainId: String): ReviewsResponseApiModel
}
