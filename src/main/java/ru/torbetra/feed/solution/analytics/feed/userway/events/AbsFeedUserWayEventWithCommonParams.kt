/*
 * Base class for feed user-way events that always carry the route type, passenger count and date
 * params, merged with any event-specific params.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedCommonUserWayParams
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.analytics.analyticsParam

public abstract class AbsFeedUserWayEventWithCommonParams(
    eventName: String,
    userWayEventType: EventType.UserWay.Type,
    commonParams: FeedCommonUserWayParams,
    otherParams: Map<String, AnalyticsParam> = emptyMap()
) : AbsUserWayEvent(
    eventName = eventName,
    eventType = userWayEventType,
    params = commonParams.run {
        /**
         * Insertion order is route_type, passenger_count, the date entries, then otherParams. On a
         * key clash putAll overwrites, so otherParams win over common keys. An empty otherParams
         * adds nothing.
         */
        mutableMapOf<String, AnalyticsParam>(
            "route_type" to routeType.paramValue,
            "passenger_count" to passengersCount.analyticsParam
        ).apply {
            putAll(dates.paramsMap)
            putAll(otherParams)
        }
    }
)
