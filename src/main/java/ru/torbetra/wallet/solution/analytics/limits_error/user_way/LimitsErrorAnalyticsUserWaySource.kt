/*
 * Maps the limits-error screen's two analytics callbacks onto user-way events, sending each one
 * straight through the injected tracker with no state of its own.
 */
package ru.torbetra.wallet.solution.analytics.limits_error.user_way

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletInfoClose
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletInfoShown
import ru.torbetra.wallet.solution.analytics.limits_error.LimitsErrorAnalytics

/**
 * Реализация аналитики [LimitsErrorAnalytics] для системы user way.
 */
@ScreenScope
class LimitsErrorAnalyticsUserWaySource @Inject constructor(
    private val tracker: UserWayAnalyticsTracker
) : LimitsErrorAnalytics {
    override fun sendScreenLoadedEvent() {
        // The info-shown event always carries the same reason string, so every screen load
        // reports an identical payload.
        tracker.send(TutuWalletInfoShown(AnalyticsParam.String("wallet_limit_reached")))
    }

    override fun sendCloseClickEvent() {
        // The close event is a single shared object that takes no parameters.
        tracker.send(TutuWalletInfoClose)
    }
}
