/*
 * Defines the event that reports whether the choose-different-date button appeared in a product
 * feed, with product and feed source as params.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

public class ProductFeedChangeDateShownUserWayEvent(
    isShown: Boolean,
    product: Product,
    eventSource: FeedType
) : AbsUserWayEvent(
    eventName = when {
        isShown -> "choose_different_date_button_shown"
        else -> "choose_different_date_button_no_shown"
    },
    eventType = EventType.UserWay.Type.ACTION,
    params = mapOf(
        ProductUserWayParam(product).paramValuePair,
        FeedEventSourceUserWayParam(eventSource).paramValuePair
    )
)
