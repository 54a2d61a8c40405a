/*
 * The transport filters applied: how many offers they leave, the cheapest of them, and what
 * applied them (the button, closing the screen or another way).
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event

import ru.torbetra.feed.filters.transport.all.analytics.TransportFiltersApplyingSourceAnalyticParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.Price
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

class ApplyTransportFiltersUserWayEvent(
    filteredOffersCount: Int,
    cheapestOfferPrice: Price.Present.Exact?,
    source: TransportFiltersApplyingSourceAnalyticParam,
) : AbsUserWayEvent(
    name = "offers_modal_filter_apply_click",
    type = EventType.UserWay.Type.ACTION,
    params = buildMap<String, AnalyticsParam> {
        put("offers_count", filteredOffersCount.analyticsParam)
        cheapestOfferPrice?.let { put("min_price", it.amount.analyticsParam) }
        put("source", source.name.lowercase().analyticsParam)
    },
)
