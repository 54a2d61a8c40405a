/*
 * Result the picker sends back: SortingChosen carries the sorting that was current when submit was
 * pressed.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting

sealed class HotelReviewsSortingPickerScreenOutput {

    class SortingChosen(
        val sorting: HotelReviewsSorting,
    ) : HotelReviewsSortingPickerScreenOutput()
}
