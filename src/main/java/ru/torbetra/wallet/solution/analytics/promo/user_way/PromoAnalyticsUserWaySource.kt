/*
 * Turns promo analytics calls into user-way tracker events, one event per call. Only the
 * screen-loaded event carries a parameter, a string chosen from the injected PromoScreenConfig;
 * the open and close clicks send fixed singleton events.
 */
package ru.torbetra.wallet.solution.analytics.promo.user_way

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletInfoClose
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletInfoShown
import ru.torbetra.wallet.solution.analytics.promo.PromoAnalytics
import ru.torbetra.wallet.solution.analytics.promo.user_way.event.TutuWalletContinueClick
import ru.torbetra.wallet.solution.di.promo.PromoScreenConfig

@ScreenScope
class PromoAnalyticsUserWaySource @Inject constructor(
    private val config: PromoScreenConfig,
    private val tracker: UserWayAnalyticsTracker
) : PromoAnalytics {

    override fun sendScreenLoadedEvent() {
        val event = TutuWalletInfoShown(
            AnalyticsParam.String(
                when (config) {
                    PromoScreenConfig.SHORT -> "wallet_promo_short"
                    PromoScreenConfig.FOR_TOP_UP -> "wallet_promo"
                }
            )
        )
        tracker.send(event)
    }

    override fun sendOpenClickEvent() {
        // The open click is tracked as the continue-click event, and the close click as the shared
        // info-close event; neither takes a parameter.
        tracker.send(TutuWalletContinueClick)
    }

    override fun sendCloseClickEvent() {
        tracker.send(TutuWalletInfoClose)
    }
}
