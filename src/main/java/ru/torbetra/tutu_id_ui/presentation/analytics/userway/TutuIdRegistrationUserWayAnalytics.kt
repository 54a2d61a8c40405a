/*
 * Reports registration outcomes as user-way analytics events. Success builds a
 * RegistrationSuccessUserWayAnalyticEvent, deriving the login type from the screen flow. Both
 * failure events pass an event name, error code and flow to a private send overload, which builds
 * an error_id/block map. That overload then delegates to the map overload, which wraps the map in
 * an anonymous SPECIAL AbsUserWayAnalyticEvent.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.registration.RegistrationSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdRegistrationUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    fun sendRegistrationSuccessEvent(screenFlow: ScreenFlow, startedPageProvider: StartedPageProvider) =
        sendUserWayEvent(
            RegistrationSuccessUserWayAnalyticEvent(
                if (screenFlow == ScreenFlow.REGISTRATION_BY_PHONE_CODE) {
                    LoginTypeUserWayAnalyticEventParam.PHONE_CODE
                } else {
                    LoginTypeUserWayAnalyticEventParam.EMAIL_CODE
                },
                ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider,
            )
        )

    /**
     * The two failure events differ only in name; both carry the same error_id and block keys.
     */
    fun sendRegistrationErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send("authentication_registration_failure", errorCode, screenFlow)

    fun sendRegistrationCodeErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send("authentication_registration_code_failure", errorCode, screenFlow)

    /**
     * Kotlin picks this overload by its (String, ErrorCode, ScreenFlow) parameters; it builds the
     * map and hands it to the (String, Map) overload below.
     */
    private fun send(name: String, errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send(
            name,
            mapOf(
                "error_id" to ErrorCodeUserWayAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
            )
        )

    /**
     * The empty anonymous subclass is required because AbsUserWayAnalyticEvent is abstract; the
     * type is fixed to SPECIAL.
     */
    private fun send(name: String, params: Map<String, Any>) {
        sendUserWayEvent(object : AbsUserWayAnalyticEvent(name, EventType.UserWay.Type.SPECIAL, params) {})
    }
}
