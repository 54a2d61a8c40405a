/*
 * Bundles the reviews repository and this screen's input/output channel, picked by the
 * HOTEL_REVIEWS_SORTING_SCREEN_IO qualifier, so the screen's Dagger component can take them as a
 * component dependency.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named

import ru.torbetra.feed.hotel_reviews.domain.repo.HotelReviewsRepo
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class HotelReviewsSortingPickerDependencies @Inject constructor(
    val hotelReviewsRepo: HotelReviewsRepo,
    @Named(HOTEL_REVIEWS_SORTING_SCREEN_IO) val inputOutput: SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>,
) : Serializable
