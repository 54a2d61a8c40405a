/*
 * Loads the reviews that a ratings config asks for, through the interactor of its transport.
 */
package ru.torbetra.feed.ratings.domain.interactor

import javax.inject.Inject
import ru.torbetra.feed.ratings.contract.RatingsConfig

/**
 * Routes a ratings config to the interactor of its transport and returns that interactor's
 * reviews, keyed by carrier name, unchanged.
 */
interface ReviewsInteractor {
    suspend fun getReviews(config: RatingsConfig): CarrierReviews
}

class ReviewsInteractorImpl @Inject constructor(
    private val aviaRatingsInteractor: AviaRatingsInteractor,
    private val trainRatingsInteractor: TrainRatingsInteractor,
    private val busRatingsInteractor: BusRatingsInteractor,
) : ReviewsInteractor {

    /**
     * The when has no else branch, so a new RatingsConfig subtype stops this from compiling until
     * it gets a branch here.
     */
    override suspend fun getReviews(config: RatingsConfig): CarrierReviews = when (config) {
        is RatingsConfig.Avia -> aviaRatingsInteractor.getReviews(config)
        is RatingsConfig.Train -> trainRatingsInteractor.getReviews(config)
        is RatingsConfig.Bus -> busRatingsInteractor.getReviews(config)
    }
}
