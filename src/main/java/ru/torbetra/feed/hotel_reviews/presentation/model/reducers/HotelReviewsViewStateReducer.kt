/*
 * Updates the hotel reviews screen state, HotelReviewsViewState, which has two independent parts:
 * detailedRatingViewState and hotelReviewsData. Rating events rebuild detailedRatingViewState from
 * scratch with HotelDetailedRatingViewStateBuilder, ignoring its previous value. Booking-review
 * events pass hotelReviewsData down to HotelReviewsDataReducer, which in turn passes its
 * bookingReviewsViewState to HotelBookingReviewsViewStateReducer. Each layer copies only its own
 * field, so an update to one part leaves the other untouched, and all methods return new values
 * without keeping state between calls.
 */
package ru.torbetra.feed.hotel_reviews.presentation.model.reducers

import javax.inject.Inject
import ru.torbetra.feed.hotel_reviews.domain.model.HotelBookingReviewsData
import ru.torbetra.feed.hotel_reviews.domain.model.HotelDetailedRating
import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.presentation.model.builders.HotelDetailedRatingViewStateBuilder
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelBookingReviewItem
import ru.torbetra.feed.hotel_reviews.presentation.model.state.HotelReviewsViewState
import ru.torbetra.feed.solution.foundation.domain.models.CommonError
import ru.torbetra.foundation.solution.ScreenScope

/**
 * Top of the three-level reducer chain; the injected HotelReviewsDataReducer is the only route by
 * which booking-review events reach the nested state.
 */
@ScreenScope
class HotelReviewsViewStateReducer @Inject internal constructor(
    private val detailedRatingViewStateBuilder: HotelDetailedRatingViewStateBuilder,
    private val reviewsDataReducer: HotelReviewsDataReducer,
) {
    /**
     * The builder is called without the old rating state, so any rating shown before is replaced
     * by the loading form rather than merged with it.
     */
    fun reduceDetailedRatingLoading(viewState: HotelReviewsViewState): HotelReviewsViewState {
        return viewState.copy(
            hotelDetailedRatingViewState = detailedRatingViewStateBuilder.buildLoading(),
        )
    }

    /**
     * Example: after reduceBookingReviewsLoaded has filled hotelReviewsData, this call swaps only
     * detailedRatingViewState for the built data, and the loaded reviews stay exactly as they
     * were.
     */
    fun reduceDetailedRatingLoaded(
        viewState: HotelReviewsViewState,
        detailedRating: HotelDetailedRating
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelDetailedRatingViewState = detailedRatingViewStateBuilder.buildData(detailedRating),
        )
    }

    /**
     * A rating failure goes through buildError and touches only detailedRatingViewState, so
     * booking reviews keep whatever phase they were in.
     */
    fun reduceDetailedRatingError(
        viewState: HotelReviewsViewState,
        commonError: CommonError
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelDetailedRatingViewState = detailedRatingViewStateBuilder.buildError(commonError),
        )
    }

    /**
     * Starts the booking-reviews path while the rating part is copied over as is, so the two loads
     * can be in different phases at the same time.
     */
    fun reduceBookingReviewsFirstLoading(viewState: HotelReviewsViewState): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer
                .reduceBookingReviewsFirstLoading(viewState.hotelReviewsData),
        )
    }

    /**
     * Forwards the current hotelReviewsData with the fetched page and sorting; because of the
     * two-level copy, only hotelReviewsData.bookingReviewsViewState ends up different from the
     * input.
     */
    fun reduceBookingReviewsLoaded(
        viewState: HotelReviewsViewState,
        bookingReviewsData: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting,
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer
                .reduceBookingReviewsLoaded(
                    viewState.hotelReviewsData,
                    bookingReviewsData,
                    selectedSorting,
                ),
        )
    }

    /**
     * This is the booking-reviews failure, kept apart from reduceDetailedRatingError; the
     * CommonError travels down unchanged to the innermost reducer.
     */
    fun reduceBookingReviewsError(
        viewState: HotelReviewsViewState,
        commonError: CommonError
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer.reduceBookingReviewsError(
                viewState.hotelReviewsData,
                commonError,
            ),
        )
    }

    /**
     * Starts the paging path, with reduceBookingReviewsLoadedMore and
     * reduceBookingReviewsLoadingMoreError as the two outcomes that follow it.
     */
    fun reduceBookingReviewsLoadingMore(viewState: HotelReviewsViewState): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer
                .reduceBookingReviewsLoadingMore(viewState.hotelReviewsData),
        )
    }

    /**
     * The new page and the prior hotelReviewsData go down the chain without any sorting, and the
     * rating part is copied over unchanged.
     */
    fun reduceBookingReviewsLoadedMore(
        viewState: HotelReviewsViewState,
        bookingReviewsData: HotelBookingReviewsData
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer
                .reduceBookingReviewsLoadedMore(
                    viewState.hotelReviewsData,
                    bookingReviewsData,
                ),
        )
    }

    /**
     * Carries no error value, so the nested state is reduced from the existing hotelReviewsData
     * alone.
     */
    fun reduceBookingReviewsLoadingMoreError(viewState: HotelReviewsViewState): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer
                .reduceBookingReviewsLoadingMoreError(viewState.hotelReviewsData),
        )
    }

    /**
     * Expand and collapse forward the tapped item unchanged; matching it within the reviews
     * happens at the innermost level.
     */
    fun reduceBookingReviewExpanded(
        viewState: HotelReviewsViewState,
        item: HotelBookingReviewItem.Data,
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer
                .reduceBookingReviewExpanded(
                    viewState.hotelReviewsData,
                    item,
                ),
        )
    }

    fun reduceBookingReviewCollapsed(
        viewState: HotelReviewsViewState,
        item: HotelBookingReviewItem.Data,
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer
                .reduceBookingReviewCollapsed(
                    viewState.hotelReviewsData,
                    item,
                ),
        )
    }

    /**
     * As in HotelReviewsDataReducer, the old booking state is not forwarded below that level, so
     * the booking-reviews result depends only on the new data and sorting, while the rating part
     * is kept.
     */
    fun reduceReviewsApplyingQueryChanges(
        viewState: HotelReviewsViewState,
        hotelBookingReviewsData: HotelBookingReviewsData,
        selectedSorting: HotelReviewsSorting,
    ): HotelReviewsViewState {
        return viewState.copy(
            hotelReviewsData = reviewsDataReducer.reduceReviewsApplyingQueryChanges(
                viewState.hotelReviewsData,
                hotelBookingReviewsData,
                selectedSorting,
            ),
        )
    }
}
