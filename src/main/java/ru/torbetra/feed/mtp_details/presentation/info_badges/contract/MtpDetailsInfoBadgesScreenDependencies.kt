package ru.torbetra.feed.mtp_details.presentation.info_badges.contract

import javax.inject.Inject

import ru.torbetra.feed.solution.foundation.contract.SolutionScreenInputOutput

/**
 * Container for external dependencies required by the "MtpDetailsInfoBadges" screen.
 */
class MtpDetailsInfoBadgesScreenDependencies @Inject constructor(
    val solutionOutputHandler: SolutionScreenInputOutput<
        MtpDetailsInfoBadgesScreenInput,
        MtpDetailsInfoBadgesScreenOutput,
    >
)
