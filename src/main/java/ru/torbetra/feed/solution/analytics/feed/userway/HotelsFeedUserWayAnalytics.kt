/*
 * Sends a single user-way event when the hotels feed switches representation, with dependencies
 * injected per screen scope.
 */
package ru.torbetra.feed.solution.analytics.feed.userway

import javax.inject.Inject
import ru.torbetra.feed.solution.analytics.feed.userway.events.actions.HotelsFeedRepresentationChangedUserWayParam
import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.feed.solution.foundation.analytics.userway.UserWayAnalyticsWithSearchId
import ru.torbetra.feed.solution.foundation.domain.models.HotelsFeedRepresentation
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
public class HotelsFeedUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
    override val searchIdProvider: SearchIdProvider
) : UserWayAnalyticsWithSearchId {

    /**
     * Wraps the given representation and passes it straight to the inherited sendUserWayEvent;
     * nothing is cached, so each call sends exactly one event.
     */
    public fun sendSwitchFeedRepresentationEvent(representation: HotelsFeedRepresentation) {
        sendUserWayEvent(HotelsFeedRepresentationChangedUserWayParam(representation))
    }

}
