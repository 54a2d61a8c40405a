/*
 * Builds a click or shown event for the MTP modal, where the caller supplies the event name and
 * MtpEventType chooses the underlying EventType.
 */
package ru.torbetra.analytics.api.event

import ru.torbetra.foundation.ext.collection.put
import ru.torbetra.foundation.models.NonEmptyString
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class MtpModalEvent(
    name: String,
    searchId: String?,
    page: String,
    eventType: MtpEventType,
    mtpOfferAnalyticsParams: Map<NonEmptyString, AnalyticsParam>?
) : BaseUserWayEvent(
    eventName = name,
    eventType = eventType.value
) {

    private companion object {

        const val SearchId = "search_id"

        const val Page = "page"

        const val Product = "product"
    }

    init {
        addParametersMap(
            buildMap {

                // A null searchId leaves the search_id key out entirely.
                searchId?.let {
                    put(SearchId to it.analyticsParam)
                }

                put(Page to page.analyticsParam)
                mtpOfferAnalyticsParams?.let {
                    putAll(it.mapKeys { entry -> entry.key.value })
                }

                if (eventType == MtpEventType.Shown) {
                    put(Product, "train".analyticsParam)
                }
            }
        )
    }

    enum class MtpEventType(val value: EventType) {
        Click(EventType.ACTION),
        Shown(EventType.SPECIAL)
    }
}
