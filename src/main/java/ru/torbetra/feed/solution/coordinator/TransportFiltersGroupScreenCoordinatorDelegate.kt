/*
 * Turns outputs of the transport filters group screen into navigation inside the feed solution.
 * The delegate is built on the solution's coroutine scope and on this screen's shared input/output
 * channel pair, and its override answers each screen output with a navigator call.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenInput
import ru.torbetra.feed.filters.transport.group.TransportFiltersGroupScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class TransportFiltersGroupScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput>,
) : SolutionScreenCoordinatorDelegate<TransportFiltersGroupScreenInput, TransportFiltersGroupScreenOutput, FeedSolutionOutput>(
    coroutineScope, inputOutput
) {
    override fun handleScreenOutput(
        output: TransportFiltersGroupScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        // Dismiss is the only branch, and solutionOutputHandler is never called here, so this
        // screen emits no FeedSolutionOutput and only pops back.
        when (output) {
            TransportFiltersGroupScreenOutput.Dismiss -> {
                navigator.back()
            }
        }
    }
}
