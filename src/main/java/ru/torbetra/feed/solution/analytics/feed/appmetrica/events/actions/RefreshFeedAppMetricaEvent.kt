/*
 * Reports a refresh of a product's feed search. It sends the product parameter and an event-source
 * parameter that EventSourceAppMetricaParam builds from the FeedType. Both pairs go into one
 * read-only map, so a repeated key keeps the later value.
 */
package ru.torbetra.feed.solution.analytics.feed.appmetrica.events.actions

import ru.torbetra.feed.solution.analytics.feed.appmetrica.events.params.EventSourceAppMetricaParam
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.params.ProductAppMetricaParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product

internal class RefreshFeedAppMetricaEvent(
    eventSource: FeedType,
    product: Product,
) : AbsAppMetricaEvent(
    name = "Offers.ProductRefreshSearch",
    mapOf(
        ProductAppMetricaParam(product).paramValuePair,
        EventSourceAppMetricaParam(eventSource).paramValuePair
    )
)
