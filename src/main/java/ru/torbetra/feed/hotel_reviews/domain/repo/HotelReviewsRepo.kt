/*
 * Defines suspend data access for hotel reviews: the available sort orders, one page of reviews,
 * and the detailed rating. Failures come back as CommonError in the Either's second slot instead
 * of being thrown.
 */
package ru.torbetra.feed.hotel_reviews.domain.repo

import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.models.collections.list.NonEmptyList
import ru.torbetra.foundation.utils.Either

interface HotelReviewsRepo {

    /**
     * The result is a NonEmptyList, so callers always have at least one sort option to pick.
     */
    suspend fun getSortingOptions(): NonEmptyList<HotelReviewsSorting>

    suspend fun getReviewsData(
        hotelId: String,
        page: Int,
        sorting: HotelReviewsSorting,
        topicFilters: List<HotelReviewTopic>,
    ): Either<HotelBookingReviewsData, CommonError>

    suspend fun getDetailedRating(
        hotelId: String,
    ): Either<HotelDetailedRating, CommonError>
}
