/*
 * Declares the domain operations of the reviews screen. These are loading the detailed rating and
 * pages of reviews, and holding the current sorting, the loaded data and the topic filter
 * selection. In the Either results, Left carries the data and Right carries the error.
 */
package ru.torbetra.feed.hotel_reviews.domain.interactor

import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

interface HotelReviewsInteractor {

    suspend fun getDetailedRating(hotelId: String): Either<HotelDetailedRating, CommonError>

    /**
     * The result depends on the current topic filter state as well as on these arguments.
     */
    suspend fun getReviews(
        hotelId: String,
        page: Int,
        sorting: HotelReviewsSorting,
    ): Either<HotelBookingReviewsData, CommonError>

    var selectedSorting: HotelReviewsSorting

    val reviewsData: HotelBookingReviewsData

    /**
     * Changes only the local state. The change reaches the server on the next getReviews call.
     */
    fun selectTopicFilter(filterId: String)
}
