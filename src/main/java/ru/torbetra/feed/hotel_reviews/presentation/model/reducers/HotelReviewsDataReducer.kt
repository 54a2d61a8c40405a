/*
 * Applies booking-review events to a HotelReviewsData value by handing its bookingReviewsViewState
 * to HotelBookingReviewsViewStateReducer and copying the result back. Every method is a pure
 * transform that returns a new HotelReviewsData through copy, so all other fields of the input
 * pass through unchanged and the caller must keep the returned value. The only state held is the
 * injected inner reducer, so the order of calls is set by whoever feeds events in, not by this
 * class.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsData
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class HotelReviewsDataReducer @Inject internal constructor(
    private val bookingReviewsViewStateReducer: HotelBookingReviewsViewStateReducer,
) {
    /**
     * Pairs with reduceBookingReviewsLoading: both forward only the current booking state and
     * differ solely in which inner method, reduceFirstLoading or reduceLoading, builds the
     * replacement.
     */
    fun reduceBookingReviewsFirstLoading(reviewsData: HotelReviewsData): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceFirstLoading(
                    reviewsData.bookingReviewsViewState
                ),
        )
    }

    fun reduceBookingReviewsLoading(reviewsData: HotelReviewsData): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceLoading(
                    reviewsData.bookingReviewsViewState
                ),
        )
    }

    /**
     * The chosen sorting goes down together with the previous booking state and the fetched data,
     * and none of the three is inspected at this level.
     */
    fun reduceBookingReviewsLoaded(
        reviewsData: HotelReviewsData,
        bookingReviewsData: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting,
    ): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceLoaded(
                    reviewsData.bookingReviewsViewState,
                    bookingReviewsData,
                    selectedSorting,
                ),
        )
    }

    /**
     * The CommonError is handed to the inner reduceError unchanged, along with the current booking
     * state.
     */
    fun reduceBookingReviewsError(
        reviewsData: HotelReviewsData,
        commonError: CommonError
    ): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceError(
                    reviewsData.bookingReviewsViewState,
                    commonError
                ),
        )
    }

    fun reduceBookingReviewsLoadingMore(reviewsData: HotelReviewsData): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceLoadingMore(
                    reviewsData.bookingReviewsViewState
                ),
        )
    }

    /**
     * Unlike reduceBookingReviewsLoaded, no sorting is passed, so the inner reduceLoadedMore gets
     * only the previous booking state and the new page.
     */
    fun reduceBookingReviewsLoadedMore(
        reviewsData: HotelReviewsData,
        bookingReviewsData: HotelBookingReviewsData
    ): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceLoadedMore(
                    reviewsData.bookingReviewsViewState,
                    bookingReviewsData,
                ),
        )
    }

    /**
     * Takes no error value, unlike reduceBookingReviewsError, so a failed extra page is reduced
     * from the prior booking state alone.
     */
    fun reduceBookingReviewsLoadingMoreError(reviewsData: HotelReviewsData): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceLoadingMoreError(
                    reviewsData.bookingReviewsViewState
                ),
        )
    }

    /**
     * Expand and collapse pass the tapped HotelBookingReviewItem.Data with the current booking
     * state; finding that item in the list is left to the inner reducer.
     */
    fun reduceBookingReviewExpanded(
        reviewsData: HotelReviewsData,
        item: HotelBookingReviewItem.Data,
    ): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceReviewExpanded(
                    reviewsData.bookingReviewsViewState,
                    item,
                ),
        )
    }

    fun reduceBookingReviewCollapsed(
        reviewsData: HotelReviewsData,
        item: HotelBookingReviewItem.Data,
    ): HotelReviewsData {
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceReviewCollapsed(
                    reviewsData.bookingReviewsViewState,
                    item,
                ),
        )
    }

    fun reduceReviewsApplyingQueryChanges(
        reviewsData: HotelReviewsData,
        hotelBookingReviewsData: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting,
    ): HotelReviewsData {
        // Unlike every other method here, the previous bookingReviewsViewState is not forwarded,
        // so the replacement is built from the new data and sorting alone and nothing from the old
        // booking state reaches the result through this call; reviewsData is still copied, so its
        // other fields are kept.
        return reviewsData.copy(
            bookingReviewsViewState = bookingReviewsViewStateReducer
                .reduceReviewsApplyingQueryChanges(
                    hotelBookingReviewsData,
                    selectedSorting,
                ),
        )
    }
}
