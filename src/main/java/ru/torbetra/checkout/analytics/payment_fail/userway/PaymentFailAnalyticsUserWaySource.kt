/*
 * Reports every payment-fail screen callback to UserWay through the screen-scoped
 * PaymentFailUserWayAnalyticsTracker. The tracker adds the purchase flow taken from the same
 * PaymentFailScreenConfig. Only the screen-loaded event carries screen-specific data: an error id
 * that errorIdMapper derives from that config. All the other calls send a fixed event object, so
 * they take no arguments and hold no state of their own.
 */
package ru.torbetra.checkout.analytics.payment_fail.userway

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.userway.event.BackClickUserWayEvent
import ru.torbetra.checkout.analytics.base.userway.models.UserWayPage
import ru.torbetra.checkout.analytics.payment_fail.PaymentFailAnalytics
import ru.torbetra.checkout.analytics.payment_fail.userway.events.PaymentFailBackClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_fail.userway.events.PaymentFailCloseClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_fail.userway.events.PaymentFailContactSupportClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_fail.userway.events.PaymentFailSupportNumberClickUserWayEvent
import ru.torbetra.checkout.analytics.payment_fail.userway.events.PaymentFailUserWayEvent
import ru.torbetra.checkout.analytics.payment_fail.userway.mappers.PaymentFailUserWayErrorIdMapper
import ru.torbetra.checkout.di.payment_fail.PaymentFailScreenConfig
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class PaymentFailAnalyticsUserWaySource @Inject constructor(
    private val config: PaymentFailScreenConfig,
    private val analyticsTracker: PaymentFailUserWayAnalyticsTracker,
    private val errorIdMapper: PaymentFailUserWayErrorIdMapper
) : PaymentFailAnalytics {

    override fun sendScreenLoadedEvent() {
        // The error id is derived from the config each time this is called, so it always reflects
        // the config this screen was built with.
        analyticsTracker.sendUserWayEvent(PaymentFailUserWayEvent(errorIdMapper.map(config)))
    }

    override fun sendContactSupportClickEvent() {
        analyticsTracker.sendUserWayEvent(PaymentFailContactSupportClickUserWayEvent)
    }

    override fun sendSupportNumberClickEvent() {
        analyticsTracker.sendUserWayEvent(PaymentFailSupportNumberClickUserWayEvent)
    }

    override fun sendBackToPaymentClickEvent() {
        // Back-to-payment and plain back (below) send different event types, so UserWay can tell
        // the two exits apart.
        analyticsTracker.sendUserWayEvent(PaymentFailBackClickUserWayEvent)
    }

    override fun sendBackClickEvent() {
        // Plain back uses the shared BackClickUserWayEvent type with a UserWayPage argument, not a
        // fail-screen-specific event object.
        analyticsTracker.sendUserWayEvent(BackClickUserWayEvent(UserWayPage.FAIL))
    }

    override fun sendCloseClickEvent() {
        analyticsTracker.sendUserWayEvent(PaymentFailCloseClickUserWayEvent)
    }
}
