/*
 * Loads the reviews of every carrier of one transport's ratings config, all at once on the io
 * dispatcher, keyed by carrier name.
 */
package ru.torbetra.feed.ratings.domain.interactor

import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import ru.torbetra.feed.ratings.contract.CommonCarrierInfo
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.ratings.domain.models.Review
import ru.torbetra.feed.ratings.domain.repo.ReviewsRepo
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.provider.DispatchersProvider
import ru.torbetra.foundation.utils.Either

/**
 * Fetches reviews for each carrier of an avia, train or bus config and returns a map from carrier
 * name to that carrier's reviews or CommonError. The shared loadByCarrier moves to the io
 * dispatcher, runs one repository call per carrier concurrently and merges the results. An error
 * returned by the repository stays in its carrier's entry, while an exception thrown by any call
 * cancels the rest and ends the whole load.
 */
typealias CarrierReviews = Map<String, Either<List<Review<*>>, CommonError>>

interface AviaRatingsInteractor {
    suspend fun getReviews(config: RatingsConfig.Avia): CarrierReviews
}

interface TrainRatingsInteractor {
    suspend fun getReviews(config: RatingsConfig.Train): CarrierReviews
}

interface BusRatingsInteractor {
    suspend fun getReviews(config: RatingsConfig.Bus): CarrierReviews
}

class AviaRatingsInteractorImpl @Inject constructor(
    private val repo: ReviewsRepo,
    private val dispatchers: DispatchersProvider,
) : AviaRatingsInteractor {

    /**
     * Every carrier is asked for the same route, the config's departureId and arrivalId, along
     * with its own id.
     */
    override suspend fun getReviews(config: RatingsConfig.Avia) = loadByCarrier(dispatchers, config.carriersInfo) {
        repo.getAviaReviews(it.id, config.departureId, config.arrivalId)
    }
}

class TrainRatingsInteractorImpl @Inject constructor(
    private val repo: ReviewsRepo,
    private val dispatchers: DispatchersProvider,
) : TrainRatingsInteractor {

    override suspend fun getReviews(config: RatingsConfig.Train) = loadByCarrier(dispatchers, config.carriersInfo) {
        repo.getTrainReviews(it.id)
    }
}

class BusRatingsInteractorImpl @Inject constructor(
    private val repo: ReviewsRepo,
    private val dispatchers: DispatchersProvider,
) : BusRatingsInteractor {

    override suspend fun getReviews(config: RatingsConfig.Bus) = loadByCarrier(dispatchers, config.carriersInfo) {
        repo.getBusReviews(it.id)
    }
}

private suspend fun loadByCarrier(
    dispatchers: DispatchersProvider,
    carriers: Set<CommonCarrierInfo>,
    load: suspend (CommonCarrierInfo) -> Either<List<Review<*>>, CommonError>,
): CarrierReviews = withContext(dispatchers.io) {
    coroutineScope {
        // awaitAll keeps the carriers' order, so if two carriers share a name, toMap keeps the
        // later one's result: names A, A, B give two entries. An empty set gives an empty map.
        carriers.map { carrier -> async { carrier.name to load(carrier) } }.awaitAll().toMap()
    }
}
