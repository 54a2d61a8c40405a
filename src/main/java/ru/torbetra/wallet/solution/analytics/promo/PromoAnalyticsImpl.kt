/*
 * Sends promo screen analytics through the AnalyticsSender base, which is given the analytics
 * scope and a source array holding only the user-way source.
 */
package ru.torbetra.wallet.solution.analytics.promo

import javax.inject.Inject

import ru.torbetra.foundation.solution.analytics.AnalyticsScope
import ru.torbetra.wallet.solution.analytics.base.AnalyticsSender
import ru.torbetra.wallet.solution.analytics.promo.user_way.PromoAnalyticsUserWaySource

class PromoAnalyticsImpl @Inject constructor(
    coroutineScope: AnalyticsScope,
    userWaySource: PromoAnalyticsUserWaySource
) : AnalyticsSender<PromoAnalytics>(coroutineScope, *arrayOf(userWaySource)), PromoAnalytics {

    override fun sendScreenLoadedEvent() {
        // Each override passes a reference to the matching interface method, not an event, so what
        // is actually tracked is decided by the sources that implement PromoAnalytics.
        send(PromoAnalytics::sendScreenLoadedEvent)
    }

    override fun sendOpenClickEvent() {
        send(PromoAnalytics::sendOpenClickEvent)
    }

    override fun sendCloseClickEvent() {
        send(PromoAnalytics::sendCloseClickEvent)
    }
}
