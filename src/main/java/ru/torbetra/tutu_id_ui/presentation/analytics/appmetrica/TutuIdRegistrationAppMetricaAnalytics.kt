/*
 * Reports the end of registration: one success event and two failure events. Success sends "block"
 * and "page". Both failures go through the three-argument send, which builds the same "error_id"
 * and "block" pair, so the two failures differ only in event name. All calls end in the map-based
 * send, which wraps the name and map in an anonymous AbsAppMetricaAnalyticEvent for the tracker
 * interface.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ErrorCodeAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ErrorCode
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdRegistrationAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    /**
     * provide() is called on each send, so "page" holds the value current when the event fires,
     * not when the tracker was created.
     */
    fun sendRegistrationSuccessEvent(screenFlow: ScreenFlow, startedPageProvider: StartedPageProvider) =
        send(
            "authentication_registration_success",
            mapOf(
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
                "page" to startedPageProvider.provide(),
            )
        )

    fun sendRegistrationErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send("authentication_registration_failure", errorCode, screenFlow)

    fun sendRegistrationCodeErrorEvent(errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send("authentication_registration_code_failure", errorCode, screenFlow)

    /**
     * Overload chosen by argument types: an ErrorCode plus a ScreenFlow selects this one, and a
     * ready map selects the one below.
     */
    private fun send(name: String, errorCode: ErrorCode, screenFlow: ScreenFlow) =
        send(
            name,
            mapOf(
                "error_id" to ErrorCodeAppMetricaAnalyticEventParam(errorCode).paramValue,
                "block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue,
            )
        )

    private fun send(name: String, params: Map<String, Any>) {
        sendAppMetricaEvent(object : AbsAppMetricaAnalyticEvent(name, params) {})
    }
}
