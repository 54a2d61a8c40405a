/*
 * Defines the event recorded when the hotel details screen shows an error. It carries a single
 * "errorCode" parameter, taken from the chosen Error constant's paramValue.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParam
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal class HotelsDetailsErrorShowAppMetricaEvent(error: Error) :
    AbsAppMetricaEvent(
        name = "HotelsDetails.ErrorShow",
        params =
            mapOf(
                "errorCode" to error.paramValue,
            ),
    ) {

    /**
     * Each constant wraps a fixed key passed through getAnalyticsParam into AnalyticsParam.String.
     * The AnalyticEventParam interface gives the constant's paramValue.
     */
    enum class Error(override val paramValue: AnalyticsParam) : AnalyticEventParam {
        NO_INTERNET(AnalyticsParam.String(getAnalyticsParam("noInternet"))),
        CACHE_EXPIRED(AnalyticsParam.String(getAnalyticsParam("cacheExpired"))),
        UNKNOWN(AnalyticsParam.String(getAnalyticsParam("somethingWrong"))),
    }
}
