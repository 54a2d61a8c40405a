/*
 * Builds the ACTION event info_block_click with a single parameter, the feed page pair derived
 * from the given feed type.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.actions

import ru.torbetra.feed.solution.analytics.feed.userway.events.params.FeedPageUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.EventType

public class HeaderInfoBlockClickedUserWayEvent(pageParam: FeedType) :
    AbsUserWayEvent(
        type = EventType.UserWay.Type.ACTION,
        name = "info_block_click",
        params = mapOf(FeedPageUserWayParam(pageParam).paramValuePair),
    )
