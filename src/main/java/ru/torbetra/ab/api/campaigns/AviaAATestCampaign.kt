/*
 * Declares a singleton on/off A/B campaign, tying its campaign id to the tag of each variant.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object AviaAATestCampaign : PlainSolutionAbCampaign(
    id = "AVIA-16913_aa_test_android",
    onTag = "AVIA-16913_test_aa_on",
    offTag = "AVIA-16913_test_aa_off",
)
