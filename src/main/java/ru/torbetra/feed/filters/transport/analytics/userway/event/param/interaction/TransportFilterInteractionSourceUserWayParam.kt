/*
 * Lists where a transport filter interaction came from, each entry holding the fixed analytics
 * value that range params report under the "block" key.
 */
package ru.torbetra.feed.filters.transport.analytics.userway.event.param.interaction

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

enum class TransportFilterInteractionSourceUserWayParam(
    override val paramValue: AnalyticsParam
) : AnalyticEventParam {
    FILTERS_LIST("all_modal_filters_list".analyticsParam)
}
