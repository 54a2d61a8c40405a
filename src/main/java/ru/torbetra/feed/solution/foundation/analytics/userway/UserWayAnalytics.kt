/*
 * Sends user-way events to analytics, merging each event's params with two overridable extra
 * groups that default to empty; implementers supply only the analytics.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway

import ru.torbetra.feed.solution.foundation.analytics.userway.event.AbsUserWayEvent
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType

public interface UserWayAnalytics {

    public val analytics: Analytics

    public val additionalEventParams: Map<String, AnalyticsParam>
        get() = emptyMap()

    public val searchIdParams: Map<String, AnalyticsParam>
        get() = emptyMap()

    public fun sendUserWayEvent(event: AbsUserWayEvent) {

        analytics.sendEvent(
            event.eventName,
            EventType.UserWay(event.eventType),
            buildParams(event.paramsMap)
        )
    }

    /**
     * Later puts replace earlier keys, so search id params beat additional params, which beat the
     * event's own.
     */
    public fun buildParams(params: Map<String, AnalyticsParam>): Map<String, AnalyticsParam> = buildMap {

        putAll(params)
        putAll(additionalEventParams)
        putAll(searchIdParams)
    }

    public companion object {

        /**
         * Key under which the search id group is stored.
         */
        public const val SEARCH_ID_PARAM: String = "search_id"
    }
}
