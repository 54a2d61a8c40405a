/*
 * Passes the sort order picked on the reviews sorting picker to the hotel reviews screen, then
 * closes the picker. The picker's own input/output goes to the base coordinator delegate with the
 * shared hotel-details coroutine scope, and handleScreenOutput here reacts to the picker's
 * outputs. The reviews screen's input/output is kept as a property so the chosen sorting can be
 * pushed into another screen's input.
 */
package ru.torbetra.feed.details.hotels.coordinator.delegate

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

import ru.torbetra.feed.details.hotels.solution.details.HotelDetailsFlowOutput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenInput
import ru.torbetra.feed.hotel_reviews.contract.HotelReviewsScreenOutput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenInput
import ru.torbetra.feed.hotel_reviews.presentation.sortings.HotelReviewsSortingPickerScreenOutput
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
class HotelReviewsSortingPickerCoordinatorDelegate @Inject constructor(
    @Named("HotelDetailsCoroutineScope") coroutineScope: CoroutineScope,
    @Named("HotelReviewsSortingScreenIO") inputOutput: SolutionScreenInputOutput<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput>,
    @Named("HotelReviewsScreenIO") val reviewsInputOutput: SolutionScreenInputOutput<HotelReviewsScreenInput, HotelReviewsScreenOutput>,
) : SolutionScreenCoordinatorDelegate<HotelReviewsSortingPickerScreenInput, HotelReviewsSortingPickerScreenOutput, HotelDetailsFlowOutput>(
    coroutineScope,
    inputOutput
) {
    override fun handleScreenOutput(
        output: HotelReviewsSortingPickerScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (HotelDetailsFlowOutput) -> Unit,
    ) {
        when (output) {
            is HotelReviewsSortingPickerScreenOutput.SortingChosen -> {
                // The sorting goes to the reviews screen before navigating back, so the
                // ApplySorting input is already sent when the picker is dismissed.
                reviewsInputOutput.input(HotelReviewsScreenInput.ApplySorting(output.sorting))

                navigator.back()
            }
        }
    }
}
