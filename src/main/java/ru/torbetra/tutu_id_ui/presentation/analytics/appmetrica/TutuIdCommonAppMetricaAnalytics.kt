/*
 * Sends the three screen-level events (back click, close click and expired session), each tagged
 * with the screen flow where it happened. Every public method calls the private send, which turns
 * the ScreenFlow into a one-entry "block" map. It then wraps the name and map in an anonymous
 * AbsAppMetricaAnalyticEvent for the tracker interface, whose analytics property is the injected
 * Analytics.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica

import javax.inject.Inject

import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.AppMetricaAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.AbsAppMetricaAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.event.params.ScreenFlowAppMetricaAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdCommonAppMetricaAnalytics @Inject constructor(
    override val analytics: Analytics,
) : AppMetricaAnalyticTracker {

    fun sendScreenBackClickedEvent(screenFlow: ScreenFlow) = send("authentication_back_click", screenFlow)

    fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow) = send("authentication_close_click", screenFlow)

    fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow) = send("authentication_session_expired", screenFlow)

    private fun send(name: String, screenFlow: ScreenFlow) {
        val params = mapOf("block" to ScreenFlowAppMetricaAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue)
        // The event base class is abstract, so an empty anonymous subclass is what lets the
        // runtime name and map be sent.
        sendAppMetricaEvent(object : AbsAppMetricaAnalyticEvent(name, params) {})
    }
}
