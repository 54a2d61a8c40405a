/*
 * Reports failures in the two password-reset steps, confirm and complete, as user-way analytics
 * events. Both public methods pass a distinct event name to the private send. send builds a
 * block/error_id map from the flow and the error code and wraps it in an anonymous SPECIAL
 * AbsUserWayAnalyticEvent.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdResetPasswordUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    /**
     * Unlike the other trackers, these methods take the screen flow before the error code; callers
     * must pass the arguments in this order.
     */
    fun sendConfirmResetPasswordErrorEvent(screenFlow: ScreenFlow, errorCode: ErrorCode) =
        send("authentication_forgot_password_confirm_failure", screenFlow, errorCode)

    fun sendCompleteResetPasswordErrorEvent(screenFlow: ScreenFlow, errorCode: ErrorCode) =
        send("authentication_forgot_password_complete_failure", screenFlow, errorCode)

    /**
     * The map keys are the same as in the other failure events (block and error_id), so reports
     * stay uniform across trackers.
     */
    private fun send(name: String, screenFlow: ScreenFlow, errorCode: ErrorCode) {
        val params = mapOf(
            "block" to ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
            "error_id" to ErrorCodeUserWayAnalyticEventParam(errorCode).paramValue,
        )
        sendUserWayEvent(object : AbsUserWayAnalyticEvent(name, EventType.UserWay.Type.SPECIAL, params) {})
    }
}
