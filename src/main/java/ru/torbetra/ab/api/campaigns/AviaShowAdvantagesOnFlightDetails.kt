/*
 * Declares a plain A/B campaign object with one id and two tags, the first naming the on variant
 * and the second the off variant.
 */
package ru.torbetra.ab.api.campaigns

import ru.torbetra.foundation.solution.abcampaign.PlainSolutionAbCampaign

object AviaShowAdvantagesOnFlightDetails : PlainSolutionAbCampaign(
    id = "sf_show_advantages_on_flight_details_android",
    onTag = "SF-696_show_advantages_on_flight_details_android_show",
    offTag = "SF-696_show_advantages_on_flight_details_android_hide",
)
