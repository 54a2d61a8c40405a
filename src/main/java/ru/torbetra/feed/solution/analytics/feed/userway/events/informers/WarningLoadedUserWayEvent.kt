/*
 * Sends a special-type event with a fixed type when a warning informer becomes available. Its
 * params are only the shared warning params.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.informers

import ru.torbetra.feed.solution.analytics.feed.userway.events.informers.param.CommonWarningUserWayParams
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

class WarningLoadedUserWayEvent(
    commonParams: CommonWarningUserWayParams,
) : AbsUserWayEvent(
    eventName = "informer_banner_available",
    eventType = EventType.UserWay.Type.SPECIAL,
    params = commonParams.asMap(),
)
