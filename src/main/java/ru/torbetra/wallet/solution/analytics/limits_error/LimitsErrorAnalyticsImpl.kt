/*
 * Reports limits-error screen events by handing each one to the base AnalyticsSender, built from
 * the injected analytics scope and limits-error user-way source.
 */
package ru.torbetra.wallet.solution.analytics.limits_error

import javax.inject.Inject
import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.solution.analytics.base.AnalyticsSender
import ru.torbetra.wallet.solution.analytics.limits_error.user_way.LimitsErrorAnalyticsUserWaySource

class LimitsErrorAnalyticsImpl @Inject constructor(
    coroutineScope: AnalyticsScope,
    userWaySource: LimitsErrorAnalyticsUserWaySource
) : AnalyticsSender<LimitsErrorAnalytics>(
    coroutineScope,
    userWaySource
), LimitsErrorAnalytics {

    /**
     * The interface method reference alone is passed to send, so that reference picks the event.
     */
    override fun sendScreenLoadedEvent() = send(LimitsErrorAnalytics::sendScreenLoadedEvent)

    override fun sendCloseClickEvent() = send(LimitsErrorAnalytics::sendCloseClickEvent)

}
