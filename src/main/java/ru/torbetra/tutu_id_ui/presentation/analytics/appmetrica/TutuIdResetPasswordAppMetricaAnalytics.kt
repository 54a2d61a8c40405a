/*
 * Reports the two failure points of the password-reset flow, confirming and completing, as
 * analytics events. Each public method turns the current ScreenFlow and ErrorCode into their
 * parameter forms, wraps them in the matching event object and hands it to sendAppMetricaEvent,
 * which comes from AppMetricaAnalyticTracker. The class holds no state of its own, so the methods
 * can be called in any order.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.reset.CompleteResetPasswordErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.reset.ConfirmResetPasswordErrorAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdResetPasswordAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    fun sendConfirmResetPasswordErrorEvent(
        screenFlow: ScreenFlow,
        errorCode: ErrorCode,
    ) {
        // The screen flow is passed first and the error code second, matching the event's
        // positional constructor parameters.
        sendAppMetricaEvent(
            ConfirmResetPasswordErrorAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow),
                ErrorCodeAppMetricaAnalyticEventParam(errorCode),
            )
        )
    }

    fun sendCompleteResetPasswordErrorEvent(
        screenFlow: ScreenFlow,
        errorCode: ErrorCode,
    ) {
        sendAppMetricaEvent(
            CompleteResetPasswordErrorAppMetricaAnalyticEvent(
                ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow),
                ErrorCodeAppMetricaAnalyticEventParam(errorCode),
            )
        )
    }
}
