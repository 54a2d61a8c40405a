/*
 * A carrier's reviews for each transport, or the error that kept them from loading.
 */
package ru.torbetra.feed.ratings.domain.repo

import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface ReviewsRepo {
    suspend fun getAviaReviews(carrierId: String, departureId: Int, arrivalId: Int): Either<List<Review.Avia>, CommonError>
    suspend fun getTrainReviews(trainId: String): Either<List<Review.Train>, CommonError>
    suspend fun getBusReviews(carrierId: String): Either<List<Review.Bus>, CommonError>
}
