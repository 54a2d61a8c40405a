/*
 * Lists the blocks where a filter change can happen. Each constant wraps its string code in an
 * AnalyticsParam, which ChangeHotelFiltersUserWayEvent sends under the "block" key.
 */
package ru.torbetra.feed.filters.hotels.analytics.userway.events

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

/**
 * Возможные значения блока, где произошло действие:
 * offers_screen — блок коротких фильтров
 * filters_screen — блок фильтров
 */
internal enum class HotelFilterChangedSourceTypeUserWayParam(
    override val paramValue: AnalyticsParam
) : AnalyticEventParam {
    FILTERS_SCREEN("filters_screen".analyticsParam),
    OFFERS_SCREEN("offers_screen".analyticsParam)
}
