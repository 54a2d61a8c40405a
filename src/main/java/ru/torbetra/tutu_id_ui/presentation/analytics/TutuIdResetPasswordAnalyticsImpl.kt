/*
 * Sends reset password errors to both trackers, appMetricaAnalytics first. Unlike the other
 * forwarders, it fills in the flow itself: callers give only the error code, and each event is
 * tagged ScreenFlow.FORGOTTEN_PASSWORD.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdResetPasswordAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdResetPasswordUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdResetPasswordAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdResetPasswordAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdResetPasswordUserWayAnalytics,
) : TutuIdResetPasswordAnalytics {

    override fun sendConfirmResetPasswordErrorEvent(errorCode: ErrorCode) {
        // The flow is fixed here, so any caller reporting a confirm error gets the forgotten
        // password flow, whatever screen it came from.
        appMetricaAnalytics.sendConfirmResetPasswordErrorEvent(ScreenFlow.FORGOTTEN_PASSWORD, errorCode)
        userWayAnalytics.sendConfirmResetPasswordErrorEvent(ScreenFlow.FORGOTTEN_PASSWORD, errorCode)
    }

    override fun sendCompleteResetPasswordErrorEvent(errorCode: ErrorCode) {
        // Same fixed flow for the completion step, so both errors share one flow and differ only
        // by event and code.
        appMetricaAnalytics.sendCompleteResetPasswordErrorEvent(ScreenFlow.FORGOTTEN_PASSWORD, errorCode)
        userWayAnalytics.sendCompleteResetPasswordErrorEvent(ScreenFlow.FORGOTTEN_PASSWORD, errorCode)
    }
}
