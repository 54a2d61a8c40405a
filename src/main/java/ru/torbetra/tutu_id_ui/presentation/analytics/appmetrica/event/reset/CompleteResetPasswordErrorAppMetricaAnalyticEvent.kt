/*
 * Fixed event for a failed final step of password reset. The name is set here, and the caller
 * supplies the flow and error code as typed params, whose paramValue strings fill "block" and
 * "error_id". As a named subclass, it can be constructed directly, with no anonymous object
 * needed.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.reset

import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam

internal class CompleteResetPasswordErrorAppMetricaAnalyticEvent(
    screenFlowParam: ScreenFlowAppMetricaAnalyticEventParam,
    errorCodeParam: ErrorCodeAppMetricaAnalyticEventParam,
) : AbsAppMetricaAnalyticEvent(
    eventName = "authentication_forgot_password_complete_failure",
    params = mapOf(
        "block" to screenFlowParam.paramValue,
        "error_id" to errorCodeParam.paramValue,
    )
)
