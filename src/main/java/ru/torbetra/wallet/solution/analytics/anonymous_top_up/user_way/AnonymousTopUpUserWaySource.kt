/*
 * Implements the anonymous top-up screen's analytics by building one user way event per callback
 * and passing it straight to the injected tracker. Every event built here takes the same login and
 * top-up type values from the companion object, anonymous and push. The copy-click event object
 * lists those values itself. No state changes between calls, so the methods can run in any order,
 * and each call sends exactly one event.
 */
package ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way

import javax.inject.Inject

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.AnonymousTopUpAnalytics
import ru.torbetra.wallet.solution.analytics.anonymous_top_up.user_way.event.TutuWalletAnonymousCopyClickUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletCancelModalClickUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletCancelModalShownUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletPaymentCancelClickUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.event.TutuWalletTopUpShownUserWayEvent
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.LoginTypeUserWayParam
import ru.torbetra.wallet.solution.analytics.base.user_way.parameter.WalletTopUpTypeUserWayParam

/**
 * Sends user way analytics events of the anonymous top-up screen
 */
@ScreenScope
class AnonymousTopUpUserWaySource @Inject constructor(
    private val tracker: UserWayAnalyticsTracker
) : AnonymousTopUpAnalytics {

    /**
     * Screen and modal shown events are sent with the SPECIAL type, while the click methods send
     * ACTION events.
     */
    override fun sendScreenLoadedEvent() {
        tracker.send(
            TutuWalletTopUpShownUserWayEvent(
                loginTypeParam = loginTypeParam,
                walletTopUpTypeParam = walletTopUpTypeParam,
            )
        )
    }

    /**
     * No arguments are passed because the event is a singleton that already carries its
     * parameters.
     */
    override fun sendCopyPhoneNumberClickEvent() {
        tracker.send(TutuWalletAnonymousCopyClickUserWayEvent)
    }

    override fun sendPaymentCancelClickEvent() {
        tracker.send(
            TutuWalletPaymentCancelClickUserWayEvent(
                loginTypeParam = loginTypeParam,
                walletTopUpTypeParam = walletTopUpTypeParam,
            )
        )
    }

    override fun sendPaymentCancelModalShownEvent() {
        tracker.send(
            TutuWalletCancelModalShownUserWayEvent(
                loginTypeParam = loginTypeParam,
                walletTopUpTypeParam = walletTopUpTypeParam,
            )
        )
    }

    /**
     * Confirm and decline share one event name and differ only in isConfirmed, which is sent as
     * element name cancel or not_cancel.
     */
    override fun sendPaymentCancelModalConfirmClickEvent() {
        tracker.send(
            TutuWalletCancelModalClickUserWayEvent(
                loginTypeParam = loginTypeParam,
                walletTopUpTypeParam = walletTopUpTypeParam,
                isConfirmed = true,
            )
        )
    }

    override fun sendPaymentCancelModalDeclineClickEvent() {
        tracker.send(
            TutuWalletCancelModalClickUserWayEvent(
                loginTypeParam = loginTypeParam,
                walletTopUpTypeParam = walletTopUpTypeParam,
                isConfirmed = false,
            )
        )
    }

    /**
     * Changing these values changes every event built here, but not the copy-click one.
     */
    private companion object {

        private val loginTypeParam = LoginTypeUserWayParam.ANONYMOUS
        private val walletTopUpTypeParam = WalletTopUpTypeUserWayParam.PUSH
    }
}
