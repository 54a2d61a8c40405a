/*
 * Short name for the input/output type the view model injects, pairing this screen's input and
 * output classes.
 */
package ru.torbetra.feed.hotel_reviews.presentation.sortings

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

typealias HotelReviewsSortingPickerInputOutput =
        SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>
