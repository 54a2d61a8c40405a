/*
 * Turns the available sortings and the current choice into the picker's view state, with one item
 * per option and a display name from the formatter.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings.model

import javax.inject.Inject

import kotlinx.collections.immutable.persistentListOf

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.presentation.model.formatters.HotelReviewsSortingFormatter
import ru.torbetra.feed.hotel_reviews.presentation.model.items.HotelReviewsSortingItem
import ru.torbetra.foundation.ext.collection.immutableListBuilder

class HotelReviewsSortingPickerStateBuilder @Inject constructor(
    private val hotelReviewsSortingFormatter: HotelReviewsSortingFormatter,
) {
    /**
     * Empty list shown until the view model's combined flow produces its first value.
     */
    fun buildInitial(): HotelReviewsSortingPickerViewState {
        return HotelReviewsSortingPickerViewState(
            sortingOptions = persistentListOf(),
        )
    }

    fun build(
        selectedOption: HotelReviewsSorting,
        sortingOptions: List<HotelReviewsSorting>,
    ): HotelReviewsSortingPickerViewState {
        val items = immutableListBuilder<HotelReviewsSortingItem>()
        for (sorting in sortingOptions) {
            items.add(
                HotelReviewsSortingItem(
                    title = hotelReviewsSortingFormatter.format(sorting),
                    isSelected = sorting == selectedOption,
                    sorting = sorting,
                )
            )
        }
        return HotelReviewsSortingPickerViewState(
            sortingOptions = items.build(),
        )
    }
}
