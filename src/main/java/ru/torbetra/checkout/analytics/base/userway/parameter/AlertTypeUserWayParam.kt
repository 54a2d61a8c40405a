/*
 * Lists the two alert kinds reported to user-way analytics. Every constant shares the alert_type
 * key and differs only in its string value.
 */
package ru.torbetra.checkout.analytics.base.userway.parameter

import ru.torbetra.checkout.analytics.base.userway.UserWayEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.getAnalyticsParam

internal enum class AlertTypeUserWayParam(
    override val value: AnalyticsParam.String,
) : UserWayEvent.Param {
    BLOCKING(
        "blocking".getAnalyticsParam(),
    ),
    INFO_ALERT(
        "info_alert".getAnalyticsParam(),
    );

    override val key: String = "alert_type"
}
