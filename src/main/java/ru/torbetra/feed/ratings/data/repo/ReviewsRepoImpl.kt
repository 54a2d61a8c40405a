/*
 * Loads reviews from the transport's back end and maps them; a failed call comes back as the
 * mapped error (no network or unknown).
 */
package ru.torbetra.feed.ratings.data.repo

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import ru.torbetra.feed.ratings.data.api.avia.AviaReviewsApi
import ru.torbetra.feed.ratings.data.api.bus.BusReviewsApi
import ru.torbetra.feed.ratings.data.api.train.TrainReviewsApi
import ru.torbetra.feed.ratings.data.mappers.ReviewResponseMapper
import ru.torbetra.feed.ratings.domain.repo.ReviewsRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

/**
 * Each request method calls its transport's Retrofit API, maps the reply with the response mapper,
 * and runs both steps inside load. Success comes back as Either.Left and failure as Either.Right,
 * so callers must read Left as the reviews.
 */
class ReviewsRepoImpl @Inject constructor(
    private val aviaReviewsApi: AviaReviewsApi,
    private val trainReviewsApi: TrainReviewsApi,
    private val busReviewsApi: BusReviewsApi,
    private val responseMapper: ReviewResponseMapper,
    private val errorMapper: CommonErrorMapper,
) : ReviewsRepo {

    override suspend fun getAviaReviews(carrierId: String, departureId: Int, arrivalId: Int) = load {
        responseMapper.mapAvia(aviaReviewsApi.getReviews(carrierId, departureId, arrivalId))
    }

    override suspend fun getTrainReviews(trainId: String) = load {
        responseMapper.mapTrain(trainReviewsApi.getReviews(trainId))
    }

    override suspend fun getBusReviews(carrierId: String) = load {
        responseMapper.mapBus(busReviewsApi.getReviews(carrierId))
    }

    /**
     * Mapping runs inside block too, so an exception thrown by the mapper is also turned into an
     * error value through errorMapper.
     */
    private inline fun <T> load(block: () -> T): Either<T, CommonError> = try {
        Either.Left(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Either.Right(errorMapper.map(e))
    }
}
