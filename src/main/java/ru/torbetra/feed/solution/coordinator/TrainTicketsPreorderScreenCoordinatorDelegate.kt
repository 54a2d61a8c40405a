/*
 * Handles the train tickets preorder screen, whose only output, CloseScreen, pops the back stack
 * through the navigator. Nothing ever reaches the solution output handler, so this screen's
 * results stay inside the feed solution.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsPreorderScreenOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class TrainTicketsPreorderScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput>,
) : SolutionScreenCoordinatorDelegate<TrainTicketsPreorderScreenInput, TrainTicketsPreorderScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    override fun handleScreenOutput(
        output: TrainTicketsPreorderScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        // CloseScreen is matched by type, and any data it may carry is ignored. Only the back
        // navigation happens.
        when (output) {
            is TrainTicketsPreorderScreenOutput.CloseScreen -> navigator.back()
        }
    }
}
