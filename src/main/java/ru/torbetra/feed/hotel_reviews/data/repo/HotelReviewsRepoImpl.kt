/*
 * Fetches hotel ratings and reviews from the API and turns the responses into domain models
 * wrapped in Either. Left carries the result and Right carries a CommonError. Reviews are paged
 * with a fixed page size, and the sorting enum is split into a sort field and an order direction
 * for the query. Any exception, including a missing mapping result, is caught and mapped rather
 * than thrown, except the cancellation of a reviews load, which the caller sees.
 */
package ru.torbetra.feed.hotel_reviews.data.repo

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import androidx.compose.ui.util.fastJoinToString

import ru.torbetra.feed.hotel_reviews.data.api.HotelReviewsApi
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelDetailedRatingResponseMapper
import ru.torbetra.feed.hotel_reviews.data.mappers.HotelReviewsResponseMapper
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.solution.foundation.data.mappers.CommonErrorMapper
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.utils.Either

class HotelReviewsRepoImpl @Inject constructor(
    private val api: HotelReviewsApi,
    private val detailedRatingResponseMapper: HotelDetailedRatingResponseMapper,
    private val hotelReviewsResponseMapper: HotelReviewsResponseMapper,
    private val commonErrorMapper: CommonErrorMapper,
) : HotelReviewsRepo {
    companion object {
        /**
         * Serves as both the request limit and the page multiplier, so changing it moves every
         * page boundary.
         */
        private const val DEFAULT_BOOKING_REVIEWS_LIMIT = 10
        private const val SORT_BY_DATE_TIME = "postedAt"
        private const val SORT_BY_RATING = "rating"
        private const val ORDER_BY_ASC = "asc"
        private const val ORDER_BY_DESC = "desc"
    }

    /**
     * If the mapper returns null, an exception is thrown inside the try so that case also ends up
     * as a mapped CommonError.
     */
    override suspend fun getDetailedRating(hotelId: String): Either<HotelDetailedRating, CommonError> {
        return try {
            Either.Left(
                detailedRatingResponseMapper.map(api.getDetailedRating(hotelId))
                    ?: throw IllegalArgumentException("Couldn't create HotelDetailedRating")
            )
        } catch (e: Throwable) {
            return Either.Right(commonErrorMapper.map(e))
        }
    }

    override suspend fun getReviewsData(
        hotelId: String,
        page: Int,
        sorting: HotelReviewsSorting,
        topicFilters: List<HotelReviewTopic>,
    ): Either<HotelBookingReviewsData, CommonError> {
        return try {
            // Number of reviews to skip for the requested page
            val pageOffset = page * DEFAULT_BOOKING_REVIEWS_LIMIT
            // Pages are zero-based: page 0 gives offset 0 and page 2 gives offset 20. The same
            // offset goes to the mapper, so the mapped data can know where this page starts.
            Either.Left(
                hotelReviewsResponseMapper.map(
                    api.getReviews(
                        hotelId = hotelId,
                        limit = DEFAULT_BOOKING_REVIEWS_LIMIT,
                        offset = pageOffset,
                        sort = sortBy(sorting),
                        order = orderBy(sorting),
                        partners = partners,
                        topics = topicFilters
                            .map { it.filter }
                            .toStringArrayParam(),
                    ),
                    offset = pageOffset,
                )
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Either.Right(commonErrorMapper.map(e))
        }
    }

    /**
     * Always returns the same shared three-item list.
     */
    override suspend fun getSortingOptions() = sortingOptions

    /**
     * Both rating options share one sort field and differ only in the direction chosen by orderBy.
     */
    private fun sortBy(sorting: HotelReviewsSorting) =
        when (sorting) {
            HotelReviewsSorting.NEWEST -> SORT_BY_DATE_TIME
            HotelReviewsSorting.RATING_ASC,
            HotelReviewsSorting.RATING_DESC -> SORT_BY_RATING
        }

    private fun orderBy(sorting: HotelReviewsSorting) =
        when (sorting) {
            // For NEWEST, descending order by posting time puts the latest reviews first.
            HotelReviewsSorting.NEWEST,
            HotelReviewsSorting.RATING_DESC -> ORDER_BY_DESC

            HotelReviewsSorting.RATING_ASC -> ORDER_BY_ASC
        }
}

/**
 * The order of this list is the order in which the sorting options are offered.
 */
private val sortingOptions = nonEmptyListOf(
    HotelReviewsSorting.NEWEST,
    HotelReviewsSorting.RATING_ASC,
    HotelReviewsSorting.RATING_DESC
)

// Comma-separated query value; an empty list means the parameter is omitted
private fun List<String>.toStringArrayParam() =
    ifEmpty { null }?.fastJoinToString(separator = ",")

/**
 * Built from an empty list, so it is always null, and no partners value is sent with any request.
 */
private val partners = emptyList<String>().toStringArrayParam()
