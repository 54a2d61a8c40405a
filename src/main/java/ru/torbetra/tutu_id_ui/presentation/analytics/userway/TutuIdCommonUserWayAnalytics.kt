/*
 * Sends the back-click, close-click and expired-session events, each tagged with its screen flow.
 * All three call the private send, which turns the ScreenFlow into a one-entry "block" map. It
 * then wraps the name, map and the ACTION event type in an anonymous AbsUserWayAnalyticEvent for
 * the tracker interface, whose analytics property is the injected Analytics.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics.userway

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.tutu_id_ui.presentation.analytics.UserWayAnalyticTracker
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.AbsUserWayAnalyticEvent
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.event.params.ScreenFlowUserWayAnalyticEventParam
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

@SolutionScope
class TutuIdCommonUserWayAnalytics @Inject constructor(
    override val analytics: Analytics,
) : UserWayAnalyticTracker {

    fun sendScreenBackClickedEvent(screenFlow: ScreenFlow) = send("authentication_back_click", screenFlow)

    fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow) = send("authentication_close_click", screenFlow)

    fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow) = send("authentication_session_expired", screenFlow)

    private fun send(name: String, screenFlow: ScreenFlow) {
        val params = mapOf("block" to ScreenFlowUserWayAnalyticEventParam.buildFromScreenFlow(screenFlow).paramValue)
        // An empty anonymous subclass is needed because the event base is abstract. Every event
        // here is typed ACTION, whichever public method sent it.
        sendUserWayEvent(object : AbsUserWayAnalyticEvent(name, EventType.UserWay.Type.ACTION, params) {})
    }
}
