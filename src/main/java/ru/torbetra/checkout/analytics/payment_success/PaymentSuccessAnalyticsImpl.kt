/*
 * Fans every PaymentSuccessAnalytics call out to four sources through the AnalyticsSender base
 * class: UserWay, AppMetrica, funnel and media instinct. The sources are passed positionally after
 * the named analyticsScope argument. Each override hands send a block that repeats the same call
 * with the same arguments, and the base class runs that block against its sources. This class
 * therefore holds no logic or state of its own. A method added to the interface needs a matching
 * override here that forwards it in the same way.
 */
package ru.torbetra.checkout.analytics.payment_success

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.AnalyticsSender
import ru.torbetra.checkout.analytics.base.CheckoutScreenAnalyticsScope
import ru.torbetra.checkout.analytics.payment_success.appmetrica.PaymentSuccessAnalyticsAppMetricaSource
import ru.torbetra.checkout.analytics.payment_success.funnel.PaymentSuccessAnalyticsFunnelSource
import ru.torbetra.checkout.analytics.payment_success.media_instinct.PaymentSuccessAnalyticsMediaInstinctSource
import ru.torbetra.checkout.analytics.payment_success.userway.PaymentSuccessAnalyticsUserWaySource
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentSuccessAnalyticsImpl @Inject constructor(
    analyticsScope: CheckoutScreenAnalyticsScope,
    userWaySource: PaymentSuccessAnalyticsUserWaySource,
    appMetricaSource: PaymentSuccessAnalyticsAppMetricaSource,
    funnelSource: PaymentSuccessAnalyticsFunnelSource,
    mediaInstinctSource: PaymentSuccessAnalyticsMediaInstinctSource
) : AnalyticsSender<PaymentSuccessAnalytics>(
    scope = analyticsScope,
    userWaySource,
    appMetricaSource,
    funnelSource,
    mediaInstinctSource
),
    PaymentSuccessAnalytics {

    override fun sendScreenLoadedEvent(orderedCart: OrderedCart) {
        // The ordered cart is passed through unchanged, so every source sees the same object.
        send { sendScreenLoadedEvent(orderedCart) }
    }

    override fun sendOrderDetailsClickEvent(bookingUpsaleItem: BookingUpsaleItem) {
        // The tapped upsale item is forwarded as is, and each source decides what to extract from
        // it.
        send { sendOrderDetailsClickEvent(bookingUpsaleItem = bookingUpsaleItem) }
    }

    override fun sendManageOrderClickEvent(orderItem: OrderItem) {
        // Manage-order and share-trip both receive the OrderItem, so each source can tell which
        // order was tapped.
        send { sendManageOrderClickEvent(orderItem = orderItem) }
    }

    override fun sendShareTripClickEvent(orderItem: OrderItem) {
        send { sendShareTripClickEvent(orderItem = orderItem) }
    }

    override fun sendSearchTicketsClickEvent() {
        // The calls from here on carry no arguments, so the block only names the method to invoke
        // on each source.
        send { sendSearchTicketsClickEvent() }
    }

    override fun sendCloseClickEvent() {
        send { sendCloseClickEvent() }
    }

    override fun sendOrderPriceInfoClickEvent() {
        send { sendOrderPriceInfoClickEvent() }
    }
}
