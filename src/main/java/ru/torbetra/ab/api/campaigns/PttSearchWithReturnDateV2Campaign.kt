/*
 * Defines a singleton plain A/B campaign, supplying its id together with the on and off variant
 * tags.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object PttSearchWithReturnDateV2Campaign : PlainSolutionAbCampaign(
    id = "ptt_android_search_with_return_v2",
    onTag = "VID-4101_on",
    offTag = "VID-4101_off",
)
