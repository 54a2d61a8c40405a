/*
 * Builds the ACTION event choose_different_date_button_click, recording which feed type the click
 * came from and which product the date change applies to, as two parameter pairs.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedEventSourceUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.analytics.userway.event.params.ProductUserWayParam
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.models.Product
import ru.torbetra.foundation.solution.analytics.EventType

public class FeedClickOnChangeDateUserWayEvent(
    source: FeedType,
    forProduct: Product,
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "choose_different_date_button_click",
    params = mutableMapOf(
        FeedEventSourceUserWayParam(source).paramValuePair,
        ProductUserWayParam(forProduct).paramValuePair,
    ),
)
