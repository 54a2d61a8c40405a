/*
 * Forwards informer actions out of the feed solution. Deeplink and URL outputs pass unchanged to
 * the solution output handler as the matching FeedSolutionOutput, and the navigator is never used.
 * The informer feature takes no input, hence the Unit input type. Its IO is injected without a
 * qualifier.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.feature.informers.InformersFeatureOutput
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

@SolutionScope
internal class InformersFeatureCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<Unit, InformersFeatureOutput>,
) : SolutionScreenCoordinatorDelegate<Unit, InformersFeatureOutput, FeedSolutionOutput>(coroutineScope, inputOutput) {

    override fun handleScreenOutput(
        output: InformersFeatureOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        when (output) {
            is InformersFeatureOutput.OpenDeeplink -> {
                // The value is handed over as it is. Opening it is left to whatever handles the
                // solution output.
                solutionOutputHandler(FeedSolutionOutput.OpenDeeplink(output.value.value))
            }

            is InformersFeatureOutput.OpenUrl -> {
                solutionOutputHandler(FeedSolutionOutput.OpenUrl(output.value.value))
            }
        }
    }
}
