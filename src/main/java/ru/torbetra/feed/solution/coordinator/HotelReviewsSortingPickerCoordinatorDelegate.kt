/*
 * Handles the hotel reviews sorting picker. When a sorting is chosen, it pushes that sorting into
 * the reviews screen's input as ApplySorting and then closes the picker. It joins the two screens
 * by holding two IO channels. It reads outputs from its own picker IO. It writes input to the
 * reviews screen IO, which it takes under the same qualifier that HotelReviewsCoordinatorDelegate
 * uses.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject
import javax.inject.Named

import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class HotelReviewsSortingPickerCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    @Named("HotelReviewsSortingScreenIO")
    inputOutput: SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>,
    @Named("HotelReviewsScreenIO")
    val reviewsInputOutput: SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>,
) : SolutionScreenCoordinatorDelegate<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    override fun handleScreenOutput(
        output: HotelReviewsSortingPickerScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit,
    ) {
        when (output) {
            is HotelReviewsSortingPickerScreenOutput.SortingChosen -> {
                // The input is sent before navigator.back().
                // OffersSortingPickerScreenCoordinatorDelegate does these two steps in the reverse
                // order.
                reviewsInputOutput.input(HotelReviewsScreenInput.ApplySorting(output.sorting))
                navigator.back()
            }
        }
    }
}
