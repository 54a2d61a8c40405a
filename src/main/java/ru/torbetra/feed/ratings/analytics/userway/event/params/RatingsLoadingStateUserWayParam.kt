/*
 * Maps each loading state of the ratings block to a fixed analytics string value.
 */
package ru.torbetra.feed.ratings.analytics.userway.event.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

enum class RatingsLoadingStateUserWayParam(
    override val paramValue: AnalyticsParam
) : AnalyticEventParam {
    /**
     * The loaded state is reported as "ok".
     */
    LOADED("ok".analyticsParam),
    LOADING("loading".analyticsParam),
    ERROR("error".analyticsParam);
}
