/*
 * Forwards the back, close and session-expired events unchanged, with one call to
 * appMetricaAnalytics and then one to userWayAnalytics for each event. No event is filtered or
 * changed on the way.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics

import javax.inject.Inject
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.presentation.analytics.appmetrica.TutuIdCommonAppMetricaAnalytics
import ru.torbetra.tutu_id_ui.presentation.analytics.userway.TutuIdCommonUserWayAnalytics
import ru.torbetra.tutu_id_ui.presentation.model.ScreenFlow

/**
 * The scope makes Dagger share one instance inside the solution scope instead of creating one per
 * injection.
 */
@SolutionScope
class TutuIdCommonAnalyticsImpl @Inject constructor(
    private val appMetricaAnalytics: TutuIdCommonAppMetricaAnalytics,
    private val userWayAnalytics: TutuIdCommonUserWayAnalytics,
) : TutuIdCommonAnalytics {

    override fun sendScreenBackClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendScreenBackClickedEvent(screenFlow)
        userWayAnalytics.sendScreenBackClickedEvent(screenFlow)
    }

    override fun sendScreenCloseClickedEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendScreenCloseClickedEvent(screenFlow)
        userWayAnalytics.sendScreenCloseClickedEvent(screenFlow)
    }

    /**
     * The calls are not guarded, so an exception from the first tracker means the second never
     * sees this event.
     */
    override fun sendSessionExpiredErrorEvent(screenFlow: ScreenFlow) {
        appMetricaAnalytics.sendSessionExpiredErrorEvent(screenFlow)
        userWayAnalytics.sendSessionExpiredErrorEvent(screenFlow)
    }
}
