/*
 * Supplies the constant analytics pair "page" with the value "mtp_details". rawValue is public, so
 * callers can also read the plain string.
 */
package ru.torbetra.feed.mtp_details.presentation.details.analytics.userway.events.params

import ru.torbetra.feed.solution.foundation.analytics.common.event.params.AnalyticEventParamValuePair
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.analyticsParam

class MtpDetailsPageUserWayParam : AnalyticEventParamValuePair {
    val rawValue: String get() = "mtp_details"

    override val paramValuePair: Pair<String, AnalyticsParam>
        get() = "page" to AnalyticsParam.String(rawValue.analyticsParam)
}
