/*
 * Builds the ACTION event refresh_search_click, carrying the product and the feed type the refresh
 * came from as two parameter pairs.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

public class RefreshFeedUserWayEvent(
    eventSource: FeedType,
    product: Product,
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "refresh_search_click",
    params =
        mapOf(
            ProductUserWayParam(product).paramValuePair,
            FeedEventSourceUserWayParam(eventSource).paramValuePair,
        ),
)
