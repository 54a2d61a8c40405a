/*
 * Handles the offers sorting picker. A chosen sorting closes the picker and is passed to the main
 * feed screen as a ChooseSorting input. Besides its own picker IO, it holds the feed screen's IO,
 * so it is the link that carries a sorting from one screen to the other.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.solution.contract.FeedScreenInput
import ru.torbetra.feed.solution.contract.FeedScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.feed.sortings.OffersSortingPickerScreenInput
import ru.torbetra.feed.sortings.OffersSortingPickerScreenOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class OffersSortingPickerScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput>,
    private val feedScreenInputOutput: SolutionScreenInputOutput<FeedScreenInput, FeedScreenOutput>,
) : SolutionScreenCoordinatorDelegate<OffersSortingPickerScreenInput, OffersSortingPickerScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {

    override fun handleScreenOutput(
        output: OffersSortingPickerScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        when (output) {
            is OffersSortingPickerScreenOutput.SortingChosen -> {
                // back() is called before the input is sent, so the feed screen receives
                // ChooseSorting after the picker has been popped.
                navigator.back()
                feedScreenInputOutput.input(FeedScreenInput.ChooseSorting(output.sorting))
            }
        }
    }
}
