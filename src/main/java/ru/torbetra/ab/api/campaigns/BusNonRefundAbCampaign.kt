/*
 * Singleton plain A/B campaign: the id identifies the campaign, and onTag and offTag label its two
 * variants.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object BusNonRefundAbCampaign : PlainSolutionAbCampaign(
    id = "app_bus_tariff_features",
    onTag = "MAPP-3537-show-tariff-info",
    offTag = "MAPP-3537-hide-tariff-info",
)
