/*
 * Reports the outcomes of sign-in attempts: success, login failure, code failure and
 * foreign-contact failure. Each public method builds its map from model values (login type, error
 * code, screen flow and, on success, the started page), turning each into its paramValue string.
 * It then passes the map to send, which wraps it in an anonymous AbsAppMetricaAnalyticEvent for
 * the tracker interface. Nothing is stored between calls.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.LoginTypeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.LoginType
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdLoginAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * startedPageProvider.provide() runs at send time rather than when this object is built, so
     * "page" reflects the provider for this one event. The map type is Map<String, Any>, so the
     * result must be non-null.
     */
    fun sendLoginSuccessEvent(loginType: LoginType, screenFlow: ScreenFlow, startedPageProvider: StartedPageProvider) =
        send(
            "authentication_login_success",
            mapOf(
                "login_type" to LoginTypeAppMetricaAnalyticEventParam.buildFromLoginType(loginType).paramValue,
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
                "page" to startedPageProvider.provide(),
            )
        )

    /**
     * Sends three entries: "login_type", "block", and "error_id", which comes from wrapping the
     * ErrorCode in a new ErrorCodeAppMetricaAnalyticEventParam.
     */
    fun sendLoginErrorEvent(loginType: LoginType, errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send(
            "authentication_login_failure",
            mapOf(
                "login_type" to LoginTypeAppMetricaAnalyticEventParam.buildFromLoginType(loginType).paramValue,
                "error_id" to ErrorCodeAppMetricaAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
            )
        )

    /**
     * Same error and flow pair as the login failure, but with no login type, because this event
     * covers the code step.
     */
    fun sendLoginCodeErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send(
            "authentication_code_failure",
            mapOf(
                "error_id" to ErrorCodeAppMetricaAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
            )
        )

    /**
     * No flow is passed in; "block" is fixed to ScreenFlow.FOREIGN_CONTACT on every call.
     */
    fun sendForeignContactErrorEvent(errorCode: ErrorCode) =
        send(
            "authentication_foreign_contact_failure",
            mapOf(
                "error_id" to ErrorCodeAppMetricaAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(ScreenFlow.FOREIGN_CONTACT).paramValue,
            )
        )

    private fun send(name: String, params: Map<String, Any>) {
        sendAppMetricaEvent(object : AbsAppMetricaAnalyticEvent(name, params) {})
    }
}
