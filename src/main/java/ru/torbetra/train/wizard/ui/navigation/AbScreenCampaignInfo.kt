/*
 * Pairs an A/B campaign with the two variant names for one screen.
 */
package ru.torbetra.train.wizard.ui.navigation

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

data class AbScreenCampaignInfo(
    val campaign: PlainSolutionAbCampaign,
    val variantFirst: String,
    val variantSecond: String
)
