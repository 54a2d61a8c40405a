/*
 * Defines a singleton two-variant A/B campaign whose id is matched with separate tags for the on
 * and off variants.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object AviaDetailsRedesignFirstPart : PlainSolutionAbCampaign(
    id = "sf_details_redesign_part_1_android",
    onTag = "SF-920_details_redesign_part_1_android_on",
    offTag = "SF-920_details_redesign_part_1_android_off",
)
