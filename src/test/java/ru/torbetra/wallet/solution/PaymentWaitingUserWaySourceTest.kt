/*
 * Checks which event names PaymentWaitingUserWaySource sends through UserWayAnalyticsTracker under
 * a personal-account wallet config. The Analytics double records the names passed to sendEvent;
 * the other send method ignores its input.
 */
package ru.torbetra.wallet.solution

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.AnalyticsParam
import ru.torbetra.foundation.solution.analytics.EventType
import ru.torbetra.wallet.solution.analytics.base.user_way.UserWayAnalyticsTracker
import ru.torbetra.wallet.solution.analytics.payment_waiting.user_way.PaymentWaitingUserWaySource

/** The payment-waiting screen's user-way events, as the tracker hands them to the analytics service. */
class PaymentWaitingUserWaySourceTest {

    @Test
    fun theLoadedScreenIsReportedAsTheTopUpShownAndTheModalAsTheCancelModalShown() {
        val sent = mutableListOf<String>()
        val analytics = object : Analytics {
            @Deprecated("unused")
            override fun send(event: String, type: EventType, params: Map<String, Any>) = Unit
            override fun sendEvent(eventName: String, eventType: EventType, params: Map<String, AnalyticsParam>) {
                sent += eventName
            }
        }
        // An empty map and the PersonalAccount flow are the whole config the tracker receives.
        val config = WalletSolutionConfig(emptyMap(), WalletSolutionConfig.Flow.PersonalAccount)
        val source = PaymentWaitingUserWaySource(UserWayAnalyticsTracker(config, analytics))

        // The assertion expects names in call order: the screen-loaded event's name first, then
        // the cancel-modal event's name.
        source.sendScreenLoadedEvent()
        source.sendPaymentCancelModalShownEvent()

        assertEquals(listOf("tutu_wallet_top_up_shown", "tutu_wallet_cancel_modal_shown"), sent)
    }
}
