/*
 * Builds the ACTION event choose_departure_city_click with one parameter under the literal key
 * "product", valued from the target product page param.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.TargetProductPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The feed type stays readable after construction through the public product property.
 */
public class FeedChooseDepartureCityClickUserWayEvent(
    public val product: FeedType
) : AbsUserWayEvent(
    type = EventType.UserWay.Type.ACTION,
    name = "choose_departure_city_click",
    params = mapOf("product" to TargetProductPageUserWayParam(product).paramValue),
)
