/*
 * Closes the info badges screen by going back once it reports Dismiss. Every other output is
 * ignored, and nothing is ever passed to the solution's host. The base delegate receives only the
 * coroutine scope and the screen's input/output, and this class adds no state of its own.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenInput
import ru.torbetra.feed.mtp_details.presentation.info_badges.contract.MtpDetailsInfoBadgesScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * Needs no extra dependencies because handling consists of a single back step.
 */
@SolutionScope
class FeedMtpDetailsInfoBadgesScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<
            MtpDetailsInfoBadgesScreenInput,
            MtpDetailsInfoBadgesScreenOutput
            >,
) : SolutionScreenCoordinatorDelegate<
        MtpDetailsInfoBadgesScreenInput,
        MtpDetailsInfoBadgesScreenOutput,
        FeedSolutionOutput
        >(coroutineScope, inputOutput) {

    // solutionOutputHandler is never invoked, so this screen never yields a FeedSolutionOutput.
    override fun handleScreenOutput(
        output: MtpDetailsInfoBadgesScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        // Outputs other than Dismiss are dropped without any navigation.
        if (output == MtpDetailsInfoBadgesScreenOutput.Dismiss) {
            navigator.back()
        }
    }
}
