/*
 * Builds the ACTION event subscribe_emergence_tickets_click, recording which transport product the
 * subscription concerns and the feed type it was started from.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

public class SubscribeOnTicketUpdatesUserWayEvent(
    eventSource: FeedType,
    transport: Product
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "subscribe_emergence_tickets_click",
    params =
        mapOf(
            ProductUserWayParam(transport).paramValuePair,
            FeedEventSourceUserWayParam(eventSource).paramValuePair,
        ),
)
