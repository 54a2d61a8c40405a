/*
 * Builds an ACTION user-way event named back_main_page_arrow_click whose parameters come from the
 * given feed type.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * The map holds the single pair from the feed page param, so no key can collide.
 */
public class BackPressedUserWayEvent(pageParam: FeedType) :
    AbsUserWayEvent(
        type = EventType.UserWay.Type.ACTION,
        name = "back_main_page_arrow_click",
        params = mapOf(FeedPageUserWayParam(pageParam).paramValuePair),
    )
