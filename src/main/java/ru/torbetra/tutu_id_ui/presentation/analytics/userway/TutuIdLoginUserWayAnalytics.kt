/*
 * Reports sign-in outcomes as user-way analytics events through
 * UserWayAnalyticTracker.sendUserWayEvent, backed by the injected Analytics. The success path
 * builds a dedicated LoginSuccessUserWayAnalyticEvent, which also receives the
 * StartedPageProvider. Each failure path builds a string-keyed map of parameter values and passes
 * it to the private send, which wraps the map in an anonymous AbsUserWayAnalyticEvent of type
 * SPECIAL. Every value in those maps is the paramValue of a param wrapper built from the login
 * type, error code or screen flow.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.login.LoginSuccessUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ErrorCodeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.LoginTypeUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdLoginUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    /**
     * The login type and screen flow are turned into param objects here, not raw values, because
     * the dedicated event class takes the wrappers themselves.
     */
    fun sendLoginSuccessEvent(loginType: LoginType, screenFlow: ScreenFlow, startedPageProvider: StartedPageProvider) =
        sendUserWayEvent(
            LoginSuccessUserWayAnalyticEvent(
                LoginTypeUserWayAnalyticEventParam.buildFromLoginType(loginType),
                ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow),
                startedPageProvider,
            )
        )

    /**
     * Sends "authentication_login_failure" with three keys: login_type, error_id and block, where
     * block carries the screen flow value.
     */
    fun sendLoginErrorEvent(loginType: LoginType, errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send(
            "authentication_login_failure",
            mapOf(
                "login_type" to LoginTypeUserWayAnalyticEventParam.buildFromLoginType(loginType).paramValue,
                "error_id" to ErrorCodeUserWayAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
            )
        )

    /**
     * Differs from the login failure event in that it carries no login_type key, only error_id and
     * block.
     */
    fun sendLoginCodeErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send(
            "authentication_code_failure",
            mapOf(
                "error_id" to ErrorCodeUserWayAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
            )
        )

    /**
     * The caller passes no flow, so block is always the value built from
     * ScreenFlow.FOREIGN_CONTACT.
     */
    fun sendForeignContactErrorEvent(errorCode: ErrorCode) =
        send(
            "authentication_foreign_contact_failure",
            mapOf(
                "error_id" to ErrorCodeUserWayAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(ScreenFlow.FOREIGN_CONTACT).paramValue,
            )
        )

    /**
     * AbsUserWayAnalyticEvent is abstract, so an empty anonymous subclass is needed to get an
     * instance; every event sent through this helper has type SPECIAL.
     */
    private fun send(name: String, params: Map<String, Any>) {
        sendUserWayEvent(object : AbsUserWayAnalyticEvent(name, EventType.UserWay.Type.SPECIAL, params) {})
    }
}
