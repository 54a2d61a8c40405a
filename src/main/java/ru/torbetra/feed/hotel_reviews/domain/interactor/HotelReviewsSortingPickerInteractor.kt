/*
 * Keeps the option chosen in the sorting picker as observable state and loads the available
 * options from the repository. The picker starts from the sorting passed in its config, or from
 * NEWEST when none is given. Collectors see every change made through setSelectedSortingOption.
 */
package ru.torbetra.feed.hotel_reviews.domain.interactor

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.torbetra.feed.hotel_reviews.domain.model.HotelReviewsSorting
import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenConfig

class HotelReviewsSortingPickerInteractor @Inject constructor(
    config: HotelReviewsSortingPickerScreenConfig,
    private val hotelReviewsRepo: HotelReviewsRepo,
) {

    /**
     * The initial value is read from the config only once, when this object is constructed.
     */
    private val mutableSelectedSortingOptionFlow = MutableStateFlow(
        config.selectedSorting ?: HotelReviewsSorting.NEWEST
    )
    val selectedSortingOptionFlow: StateFlow<HotelReviewsSorting> =
        mutableSelectedSortingOptionFlow

    suspend fun setSelectedSortingOption(option: HotelReviewsSorting) {
        // A StateFlow does not notify collectors again when the new option equals the current one.
        mutableSelectedSortingOptionFlow.emit(option)
    }

    /**
     * Each call asks the repository again, because the result is not cached here.
     */
    suspend fun getSortingOptions(): List<HotelReviewsSorting> = hotelReviewsRepo.getSortingOptions()
}
