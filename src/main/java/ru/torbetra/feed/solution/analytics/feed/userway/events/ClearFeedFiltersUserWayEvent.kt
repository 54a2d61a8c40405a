/*
 * Defines the event sent when all feed filters are reset at once, tagged with the product and the
 * block it came from.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

public class ClearFeedFiltersUserWayEvent(
    product: Product,
    source: Source
) : AbsUserWayEvent(
    eventName = "offers_modal_filter_all_reset_click",
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        ProductUserWayParam(product).paramValuePair,
        "block" to source.paramValue,
    )
) {

    /**
     * Only FEED exists, so every such event reports the offers_list block.
     */
    enum class Source(override val paramValue: AnalyticsParam) : AnalyticEventParam {
        FEED("offers_list".analyticsParam)
    }

}
