/*
 * Declares a two-variant A/B campaign object; the id names the campaign, while the two tags label
 * its on and off variants.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object PttSkipDetailsBusAndroidCampaign : PlainSolutionAbCampaign(
    id = "skip_details_bus_android",
    onTag = "skip_details_bus_android_on",
    offTag = "skip_details_bus_android_off",
)
