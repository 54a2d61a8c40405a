/*
 * Carries the screen's input/output channel into the Dagger component, which hands it to the view
 * model's constructor.
 */
package ru.torbetra.feed.mtp_details.presentation.info_common.contract

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

class MtpDetailsInfoCommonScreenDependencies @Inject constructor(
    val solutionOutputHandler: SolutionScreenInputOutput<
            MtpDetailsInfoCommonScreenInput,
            MtpDetailsInfoCommonScreenOutput>,
)
