/*
 * Describes one subscription entry for a contact channel as a map of brand, channel and topic.
 */
package ru.torbetra.tutu_id_core.analytics.funnel.params

import ru.torbetra.tutu_id_core.analytics.common.AnalyticEventParamsMap

internal class UserSubscriptionFunnelMindboxAnalyticParam(
    private val pointOfContact: String
) : AnalyticEventParamsMap {

    /**
     * brand and topic are fixed; only pointOfContact differs between entries, such as "Email" or
     * "Mobilepush".
     */
    override fun getParamsMap() = mapOf(
        "brand" to "Tuturu",
        "pointOfContact" to pointOfContact,
        "topic" to ""
    )
}
