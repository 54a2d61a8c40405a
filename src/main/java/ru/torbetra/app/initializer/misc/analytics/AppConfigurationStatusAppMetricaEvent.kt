/*
 * Defines the configuration-status event, sent under a fixed name and carrying its status as a
 * single string parameter.
 */
package ru.torbetra.app.initializer.misc.analytics

import ru.torbetra.foundation.solution.analytics.AbsAppMetricaEvent
import ru.torbetra.foundation.solution.analytics.AnalyticsParam

data class AppConfigurationStatusAppMetricaEvent(
    val loadStatus: StatusType,
) : AbsAppMetricaEvent(
    name = "Application.ConfigReceived",
    params = mapOf(
        "status" to AnalyticsParam.String(loadStatus.value),
    ),
) {

    /**
     * Each value is the string placed in the status parameter; for example, TIMEOUT sends
     * failTimeout.
     */
    enum class StatusType(val value: String) {
        SUCCESS("success"),
        TIMEOUT("failTimeout"),
        NO_INTERNET("failConnectionLost"),
        SERVER_ERROR("failServerError"),
        CLIENT("clientError"),
    }
}
