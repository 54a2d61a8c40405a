/*
 * Reports A/B campaign failures as analytics events: each public method builds a parameter map
 * keyed by testName and, where known, testVariant, and passes it to the private track, which
 * prefixes the event name and sends it.
 */
package ru.torbetra.ab.impl.analytics

import ru.torbetra.analytics.api.Analytics

internal object AbAnalytics {

    fun trackAbNotValid(abCampaignId: String) {
        track(
            eventName = "ABNotValid",
            params = mapOf(
                "testName" to abCampaignId
            )
        )
    }

    fun trackSendAbError(abVariantId: String, abCampaignId: String) {
        track(
            eventName = "SendABError",
            params = mapOf(
                "testVariant" to abVariantId,
                "testName" to abCampaignId
            )
        )
    }

    fun trackEmptyVersionedIdError(abVariantId: String, abCampaignId: String) {
        track(
            eventName = "EmptyVersionedId",
            params = mapOf(
                "testVariant" to abVariantId,
                "testName" to abCampaignId
            )
        )
    }

    /**
     * Every event name gets the "Userway." prefix here, so callers pass only the bare suffix such
     * as "ABNotValid".
     */
    private fun track(
        eventName: String,
        params: Map<String, Any> = emptyMap()
    ) {
        Analytics.send(
            event = "Userway.$eventName",
            params = params
        )
    }
}
