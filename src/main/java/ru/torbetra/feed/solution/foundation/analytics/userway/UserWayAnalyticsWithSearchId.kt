/*
 * Fills the search id group with one entry taken from the provider.
 */
package ru.torbetra.feed.solution.foundation.analytics.userway

import ru.torbetra.feed.solution.foundation.analytics.SearchIdProvider
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

public interface UserWayAnalyticsWithSearchId : UserWayAnalytics {

    public val searchIdProvider: SearchIdProvider

    /**
     * Computed on every read, so each event carries the provider's current value.
     */
    override val searchIdParams: Map<String, AnalyticsParam>
        get() = mapOf(
            UserWayAnalytics.SEARCH_ID_PARAM to searchIdProvider.get().value.getAnalyticsParam()
        )
}
