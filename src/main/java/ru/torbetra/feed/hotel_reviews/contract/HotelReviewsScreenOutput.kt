/*
 * Defines the events the reviews screen emits for its host to handle: closing, opening hotel
 * details or rooms, asking for a sorting choice, and passing on stories widget events.
 */
package ru.torbetra.feed.hotel_reviews.contract

import org.threeten.bp.LocalDate

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_stories.presentation.widget.HotelStoriesWidgetOutput
import ru.torbetra.feed.solution.foundation.domain.models.GeoPointId
import ru.torbetra.feed.solution.foundation.domain.models.HotelDetailsQueryParams

sealed class HotelReviewsScreenOutput {

    object Dismiss : HotelReviewsScreenOutput()

    /**
     * @param searchGeoPointId is geo point of the search
     * @param hotelGeoPointId is geo point which represents hotel
     * @param nearestPlace is address if exists
     */
    data class OpenHotelDetailsScreen(
        val searchGeoPointId: GeoPointId,
        val hotelGeoPointId: GeoPointId,
        val checkInDate: LocalDate,
        val checkOutDate: LocalDate,
        val adultCount: Int,
        val childrenAges: List<Int>,
        val detailsQueryParams: HotelDetailsQueryParams,
        val nearestPlace: String?
    ) : HotelReviewsScreenOutput()

    data class OpenHotelRoomsScreen(val hotelName: String) : HotelReviewsScreenOutput()

    /**
     * Carries the currently selected sorting; a newly chosen one can be sent back in as
     * HotelReviewsScreenInput.ApplySorting.
     */
    data class ChooseSorting(val selectedSorting: HotelReviewsSorting) : HotelReviewsScreenOutput()

    /**
     * Wraps the stories widget's output unchanged, so it travels through this screen's single
     * output type.
     */
    data class HotelStoriesWidgetAction(val output: HotelStoriesWidgetOutput) : HotelReviewsScreenOutput()
}
