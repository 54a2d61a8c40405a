/*
 * Holds the reviews screen state and passes data requests on to the repository. Every review
 * request sends along the topic filters that are currently checked. A successful response replaces
 * the stored reviews data, so the next request uses the filter state that came back from the
 * server.
 */
package ru.torbetra.feed.hotel_reviews.domain.interactor

import javax.inject.Inject

import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewTopic
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.utils.Either

class HotelReviewsInteractorImpl @Inject constructor(
    private val hotelReviewsRepo: HotelReviewsRepo,
) : HotelReviewsInteractor {

    override var selectedSorting: HotelReviewsSorting = HotelReviewsSorting.NEWEST

    /**
     * Before the first successful load there are no filters, so the first request sends an empty
     * filter list.
     */
    override var reviewsData: HotelBookingReviewsData = HotelBookingReviewsData(
        reviewsCount = 0,
        reviews = emptyList(),
        topicFilters = emptyList(),
        hasMore = true,
    )


    override suspend fun getDetailedRating(hotelId: String): Either<HotelDetailedRating, CommonError> =
        hotelReviewsRepo.getDetailedRating(hotelId)

    override suspend fun getReviews(
        hotelId: String,
        page: Int,
        sorting: HotelReviewsSorting
    ): Either<HotelBookingReviewsData, CommonError> {
        // The sorting comes from the argument, and selectedSorting is not read here.
        return hotelReviewsRepo.getReviewsData(
            hotelId = hotelId,
            page = page,
            sorting = sorting,
            topicFilters = reviewsData.topicFilters.filter { it.isChecked },
        ).also { result ->
            if (result is Either.Left) {
                reviewsData = result.value
            }
        }
    }

    /**
     * Flips isChecked on every filter whose id matches. An unknown id leaves the list as it was.
     * Example: if a is checked and b is not, calling this with "b" leaves both checked.
     */
    override fun selectTopicFilter(filterId: String) {
        reviewsData = reviewsData.copy(
            topicFilters = reviewsData.topicFilters.map { tag: HotelReviewTopic ->
                if (tag.id == filterId) {
                    tag.copy(isChecked = !tag.isChecked)
                } else {
                    tag
                }
            }
        )
    }
}
