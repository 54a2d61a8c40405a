/*
 * Returns from the common info screen when it emits Dismiss and otherwise does nothing. No
 * FeedSolutionOutput ever comes from here. The base delegate is built from just the shared
 * coroutine scope and this screen's input/output pair, with no state of its own in this class.
 */
package ru.torbetra.feed.solution.coordinator

import javax.inject.Inject

import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenInput
import ru.torbetra.feed.mtp_details.presentation.info_common.contract.MtpDetailsInfoCommonScreenOutput
import ru.torbetra.feed.solution.contract.FeedSolutionOutput
import ru.torbetra.feed.solution.foundation.SolutionCoroutineScope
import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput
import ru.torbetra.feed.solution.foundation.coordinator.SolutionScreenCoordinatorDelegate
import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope

/**
 * No dependencies beyond those the base delegate requires, since the only action is
 * navigator.back().
 */
@SolutionScope
class FeedMtpDetailsInfoCommonScreenCoordinatorDelegate @Inject constructor(
    coroutineScope: SolutionCoroutineScope,
    inputOutput: SolutionScreenInputOutput<
            MtpDetailsInfoCommonScreenInput,
            MtpDetailsInfoCommonScreenOutput
            >,
) : SolutionScreenCoordinatorDelegate<
        MtpDetailsInfoCommonScreenInput,
        MtpDetailsInfoCommonScreenOutput,
        FeedSolutionOutput
        >(coroutineScope, inputOutput) {

    // The output handler parameter stays unused; all effects stay inside the solution's
    // navigation.
    override fun handleScreenOutput(
        output: MtpDetailsInfoCommonScreenOutput,
        navigator: Solution.Navigator,
        solutionOutputHandler: (FeedSolutionOutput) -> Unit
    ) {
        // Only Dismiss triggers a back step; any other output is silently ignored.
        if (output == MtpDetailsInfoCommonScreenOutput.Dismiss) {
            navigator.back()
        }
    }
}
