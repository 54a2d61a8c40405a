/*
 * Reports a tap on subscribing to ticket updates. It sends the product parameter and an
 * event-source parameter built from the FeedType, in the same shape as the refresh event but with
 * its own event name.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions

import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.EventSourceAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product

internal class SubscribeOnTicketUpdatesAppMetricaEvent(
    eventSource: FeedType,
    product: Product,
) : AbsAppMetricaEvent(
    name = "Offers.SubscribeClick",
    mapOf(
        ProductAppMetricaParam(product).paramValuePair,
        EventSourceAppMetricaParam(eventSource).paramValuePair
    )
)
