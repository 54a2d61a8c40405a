/*
 * Defines how domain reviews are loaded for each kind of transport.
 */
package ru.torbetra.ratings.data

import io.reactivex.Single
import ru.torbetra.ratings.domain.models.Review

internal interface ReviewsRepo {

    fun getAviaReviews(carrierId: Long, departureId: Long, arrivalId: Long): Single<List<Review>>
    /**
     * Returns the count from the response together with the reviews.
     */
    fun getBusReviews(carrierId: Long): Single<Pair<Int, List<Review>>>
    fun getTrainReviews(): Single<List<Review>>
}
