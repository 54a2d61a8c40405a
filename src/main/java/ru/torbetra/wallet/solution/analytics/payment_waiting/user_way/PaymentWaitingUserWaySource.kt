/*
 * Turns each payment-waiting callback into a user-way event and sends it through the injected
 * tracker. Every event carries the same two parameters from the companion object, an authenticated
 * login type and a pull top-up type, so no event depends on runtime state. The confirm and decline
 * taps share one event class and differ only in its trailing boolean.
 */
package ru.torbetra.wallet.solution.analytics.payment_waiting.user_way

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletCancelModalClickUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletCancelModalShownUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletPaymentCancelClickUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletTopUpShownUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.LoginTypeUserWayParam
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.WalletTopUpTypeUserWayParam
import ru.torbetra.wallet.solution.analytics.payment_waiting.PaymentWaitingAnalytics

@ScreenScope
internal class PaymentWaitingUserWaySource @Inject constructor(
    private val tracker: UserWayAnalyticsTracker
) : PaymentWaitingAnalytics {
    override fun sendScreenLoadedEvent() {
        tracker.send(
            TutuWalletTopUpShownUserWayEvent(
                loginTypeParam,
                walletTopUpTypeParam
            )
        )
    }

    override fun sendPaymentCancelClickEvent() {
        tracker.send(
            TutuWalletPaymentCancelClickUserWayEvent(
                loginTypeParam,
                walletTopUpTypeParam
            )
        )
    }

    override fun sendPaymentCancelModalShownEvent() {
        tracker.send(
            TutuWalletCancelModalShownUserWayEvent(
                loginTypeParam,
                walletTopUpTypeParam
            )
        )
    }

    /**
     * Passes true to mark the confirm choice, while decline below sends the same event with false.
     */
    override fun sendPaymentCancelModalConfirmClickEvent() {
        tracker.send(
            TutuWalletCancelModalClickUserWayEvent(
                loginTypeParam,
                walletTopUpTypeParam,
                true
            )
        )
    }

    override fun sendPaymentCancelModalDeclineClickEvent() {
        tracker.send(
            TutuWalletCancelModalClickUserWayEvent(
                loginTypeParam,
                walletTopUpTypeParam,
                false
            )
        )
    }

    /**
     * These fixed values are shared by all five events, so changing either one changes the payload
     * of every event this source sends.
     */
    private companion object {
        private val loginTypeParam = LoginTypeUserWayParam.AUTHENTICATED
        private val walletTopUpTypeParam = WalletTopUpTypeUserWayParam.PULL
    }
}
