/*
 * Maps each feed type to the "page" value that names its screen in user-way events. The train
 * value matches the event name used by the train feed lifecycle event.
 */
package ru.torbetra.feed.solution.analytics.feed.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.feed.solution.foundation.domain.models.FeedType
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

@JvmInline
value class FeedPageUserWayParam(private val feedType: FeedType) : AnalyticEventParamValuePair {
    /**
     * The when covers every FeedType with no else branch, so a new feed type must be given a page
     * name here.
     */
    override val paramValuePair: Pair<String, AnalyticsParam> get() = "page" to when (feedType) {
        FeedType.AVIA -> getAnalyticsParam("avia_offers")
        FeedType.TRAIN -> getAnalyticsParam("train_schedule_with_date")
        FeedType.BUS -> getAnalyticsParam("bus_schedule_with_date")
        FeedType.HOTELS -> getAnalyticsParam("hotels_offers")
        FeedType.COMMON -> getAnalyticsParam("all_offers_show")
    }
}
