/*
 * Picks the review source by carrier kind. An airline's reviews are loaded for each of its routes
 * and joined in route order; their count is the number of reviews.
 */
package ru.torbetra.ratings.domain

import io.reactivex.Single
import ru.torbetra.ratings.data.ReviewsRepo
import ru.torbetra.ratings.domain.models.AviaCarrier
import ru.torbetra.ratings.domain.models.BusCarrier
import ru.torbetra.ratings.domain.models.Carrier
import ru.torbetra.ratings.domain.models.Review
import ru.torbetra.ratings.domain.models.TrainCarrier

internal class RatingsInteractorImpl(private val repo: ReviewsRepo) : RatingsInteractor {

    override fun getReviews(carrier: Carrier): Single<Pair<Int, List<Review>>> =
        when (carrier) {
            is AviaCarrier -> Single.concat(
                carrier.routes.map { repo.getAviaReviews(carrier.id, it.departureId, it.arrivalId) }
            ).toList().map { lists ->
                val reviews = lists.flatten()
                reviews.size to reviews
            }
            is BusCarrier -> repo.getBusReviews(carrier.id)
            is TrainCarrier -> repo.getTrainReviews().map { it.size to it }
        }
}
