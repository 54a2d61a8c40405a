/*
 * Sends an action event when a warning informer is expanded or collapsed. The direction picks the
 * event type, and the params are only the shared warning params.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.informers

import ru.torbetra.feed.solution.analytics.feed.userway.events.informers.param.CommonWarningUserWayParams
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * If becameExpanded is true the type is informer_banner_open_click, otherwise
 * informer_close_swipe_click.
 */
class WarningExpandabilityChangedUserWayEvent(
    becameExpanded: Boolean,
    commonParams: CommonWarningUserWayParams,
) : AbsUserWayEvent(
    eventName = if (becameExpanded) "informer_banner_open_click" else "informer_close_swipe_click",
    eventType = EventType.UserWay.Type.ACTION,
    params = commonParams.asMap(),
)
