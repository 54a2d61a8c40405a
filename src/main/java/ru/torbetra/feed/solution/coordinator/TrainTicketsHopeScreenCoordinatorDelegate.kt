/*
 * Handles the TrainTicketsHope screen. A URL request is forwarded outward as
 * FeedSolutionOutput.OpenUrl, and Dismiss pops the back stack. Dismissal stays inside the feed
 * solution through the navigator and produces no solution output.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenInput
import ru.torbetra.feed.solution.contract.TrainTicketsHopeScreenOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class TrainTicketsHopeScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput>,
) : SolutionScreenCoordinatorDelegate<TrainTicketsHopeScreenInput, TrainTicketsHopeScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {

    override fun handleScreenOutput(
        output: TrainTicketsHopeScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        when (output) {
            is TrainTicketsHopeScreenOutput.OpenUrl ->
                solutionOutputHandler(
                    FeedSolutionOutput.OpenUrl(output.url)
                )

            // Dismiss is matched as a single value rather than by type, so it carries no data to
            // read.
            TrainTicketsHopeScreenOutput.Dismiss ->
                navigator.back()
        }
    }
}
