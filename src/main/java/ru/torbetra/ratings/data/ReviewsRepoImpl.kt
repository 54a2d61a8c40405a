/*
 * Loads reviews from the avia and bus APIs and turns the responses into domain Review lists
 * through the matching mapper. API errors, and exceptions thrown by a mapper, arrive as errors of
 * the returned Single.
 */
package ru.torbetra.ratings.data

import io.reactivex.Single
import ru.torbetra.ratings.data.api.AviaReviewApi
import ru.torbetra.ratings.data.api.BusReviewApi
import ru.torbetra.ratings.data.mappers.AviaReviewMapper
import ru.torbetra.ratings.data.mappers.BusReviewMapper
import ru.torbetra.ratings.domain.models.Review

internal class ReviewsRepoImpl(
    private val aviaApi: AviaReviewApi,
    private val aviaMapper: AviaReviewMapper,
    private val busApi: BusReviewApi,
    private val busMapper: BusReviewMapper
) : ReviewsRepo {

    /**
     * Each element of the response list is mapped one by one, and the order is kept.
     */
    override fun getAviaReviews(carrierId: Long, departureId: Long, arrivalId: Long): Single<List<Review>> =
        aviaApi.getReviews(carrierId, departureId, arrivalId).map {
            it.response.map(aviaMapper::map)
        }

    /**
     * The count is passed through from the response and does not come from the list size. For
     * example, a count of 42 with 10 reviews gives Pair(42, ten mapped reviews).
     */
    override fun getBusReviews(carrierId: Long): Single<Pair<Int, List<Review>>> =
        busApi.getReviews(carrierId).map {
            it.data
        }.map { busResponse ->
            busResponse.count to busResponse.reviews.map(busMapper::map)
        }

    override fun getTrainReviews(): Single<List<Review>> {
        TODO("not implemented")
    }
}
