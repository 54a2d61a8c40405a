/*
 * Defines the event recorded when a collapsible block on the hotel details screen is expanded. Its
 * single "block" parameter is the chosen Block constant's paramValue.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class HotelsDetailsExpandTapAppMetricaEvent(block: Block) :
    AbsAppMetricaEvent(
        name = "HotelsDetails.Expand.Tap",
        params =
            mapOf(
                "block" to block.paramValue,
            ),
    ) {

    /**
     * Each constant holds a fixed string built through getAnalyticsParam. Callers choose the block
     * by constant, never by raw text.
     */
    enum class Block(override val paramValue: AnalyticsParam) : AnalyticEventParam {
        ABOUT_HOTEL(AnalyticsParam.String(getAnalyticsParam("aboutHotel"))),
        CONDITIONS(AnalyticsParam.String(getAnalyticsParam("conditions"))),
        SERVICES(AnalyticsParam.String(getAnalyticsParam("services"))),
    }
}
