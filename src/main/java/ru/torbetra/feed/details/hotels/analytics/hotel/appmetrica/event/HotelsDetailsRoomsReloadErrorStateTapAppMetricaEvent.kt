/*
 * Singleton event for tapping reload on the rooms error state. It always sends the fixed "block"
 * value, built through getAnalyticsParam.
 */
package ru.torbetra.feed.details.hotels.analytics.hotel.appmetrica.event

import ru.torbetra.feed.solution.foundation.analytics.appmetrica.event.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal object HotelsDetailsRoomsReloadErrorStateTapAppMetricaEvent :
    AbsAppMetricaEvent(
        name = "HotelsDetails.Rooms.Refresh.Tap",
        params =
            mapOf(
                "block" to AnalyticsParam.String(getAnalyticsParam("errorMessage")),
            ),
    )
