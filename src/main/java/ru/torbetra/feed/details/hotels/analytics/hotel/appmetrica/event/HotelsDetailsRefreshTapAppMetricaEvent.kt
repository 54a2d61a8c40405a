/*
 * Defines the event recorded when retry is tapped on an error state of the hotel details screen.
 * Its "errorCode" parameter comes from this class's own Error enum, separate from the one in the
 * error-show event.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class HotelsDetailsRefreshTapAppMetricaEvent(error: Error) :
    AbsAppMetricaEvent(
        name = "HotelsDetails.Refresh.Tap",
        params =
            mapOf(
                "errorCode" to error.paramValue,
            ),
    ) {

    /**
     * The constants use the same keys as the error-show event, so the two events' error codes line
     * up in reports.
     */
    enum class Error(override val paramValue: AnalyticsParam) : AnalyticEventParam {
        NO_INTERNET(AnalyticsParam.String(getAnalyticsParam("noInternet"))),
        CACHE_EXPIRED(AnalyticsParam.String(getAnalyticsParam("cacheExpired"))),
        UNKNOWN(AnalyticsParam.String(getAnalyticsParam("somethingWrong"))),
    }
}
