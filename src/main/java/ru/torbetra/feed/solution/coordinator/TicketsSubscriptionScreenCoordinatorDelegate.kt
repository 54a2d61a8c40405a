/*
 * Handles the tickets subscription screen, whose only output asks to open a URL. That URL is
 * passed outward as FeedSolutionOutput.OpenUrl, and the handler of solution outputs does the
 * opening. The navigator is never used, so this delegate never changes the back stack.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenInput
import ru.torbetra.feed.solution.contract.TicketsSubscriptionScreenOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class TicketsSubscriptionScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput>,
) : SolutionScreenCoordinatorDelegate<TicketsSubscriptionScreenInput, TicketsSubscriptionScreenOutput, FeedSolutionOutput>(
    coroutineScope,
    inputOutput,
) {
    override fun handleScreenOutput(
        output: TicketsSubscriptionScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        when (output) {
            is TicketsSubscriptionScreenOutput.OpenUrl -> {
                // The URL string goes into the solution output without any check, so an empty or
                // malformed value passes through unchanged.
                solutionOutputHandler(
                    FeedSolutionOutput.OpenUrl(output.url)
                )
            }
        }
    }
}
