/*
 * Builds and sends the payment success screen's funnel analytics once the screen has loaded, and
 * turns every click hook of the interface into a no-op. Offers mapped from the ordered cart supply
 * the order count, the set of products and the voyagers. The first order pack item supplies the
 * prices, and without it nothing is sent. A Mindbox-style summary goes first. One shared Appsflyer
 * params object is then reused by the general and order-specific events and, for hotel orders, by
 * a paid or unpaid event. A parameterless event and one event per offer follow, all sent through
 * the injected tracker.
 */
package ru.torbetra.checkout.analytics.payment_success.funnel

import javax.inject.Inject

import ru.torbetra.checkout.analytics.base.funnel.AbsFunnelAnalyticsEvent
import ru.torbetra.checkout.analytics.base.funnel.FunnelAnalyticsTracker
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelOfferMapper
import ru.torbetra.checkout.analytics.base.funnel.mappers.FunnelVoyagersMapper
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalytics
import ru.torbetra.checkout.analytics.payment_success.funnel.base.FunnelAppsflyerRevenue
import ru.torbetra.checkout.analytics.payment_success.funnel.events.PaymentAllSuccessShowFunnelAppsflyerEvent
import ru.torbetra.checkout.analytics.payment_success.funnel.events.PaymentHotelsSuccessPaidShowFunnelAppsflyerEvent
import ru.torbetra.checkout.analytics.payment_success.funnel.events.PaymentHotelsSuccessUnpaidShowFunnelAppsflyerEvent
import ru.torbetra.checkout.analytics.payment_success.funnel.events.PaymentSuccessOfferShowFunnelAppsflyerEvent
import ru.torbetra.checkout.analytics.payment_success.funnel.events.PaymentSuccessShowFunnelAppsflyerEvent
import ru.torbetra.checkout.analytics.payment_success.funnel.events.PaymentSuccessShowFunnelMindboxEvent
import ru.torbetra.checkout.analytics.payment_success.funnel.events.PaymentSuccessShowSpecificFunnelAppsflyerEvent
import ru.torbetra.checkout.core.domain.models.order.Order
import ru.torbetra.checkout.core.domain.models.payment.AvailablePaymentOptions
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentSuccessAnalyticsFunnelSource @Inject constructor(
    private val analyticsTracker: FunnelAnalyticsTracker,
    private val offerMapper: FunnelOfferMapper,
    private val voyagersMapper: FunnelVoyagersMapper
) : PaymentSuccessAnalytics {

    /**
     * Events go out in a fixed order: Mindbox summary, general Appsflyer, order-specific,
     * hotel-only, all-success, then per-offer. The mappers run before the early return, even when
     * that return then skips sending.
     */
    override fun sendScreenLoadedEvent(orderedCart: OrderedCart) {
        val offers = offerMapper.mapOrderedCart(orderedCart)
        val totalOrdered = offers.size
        // A set, so offers of the same product count once; e.g. three offers across two products
        // give totalOrdered 3 and a two-element product set.
        val totalProducts = offers.map { it.product }.toSet()
        val totalVoyagers = voyagersMapper.mapFromOffers(offers)
        // Only the first pack item is read; with an empty list the method returns before sending
        // anything, even if offers were mapped.
        val payment = orderedCart.orderPackDataItems.firstOrNull() ?: return

        // Destination is the first offer's geoId, or an empty string when there are no offers or
        // the chain yields null; the amount is the order's final price.
        analyticsTracker.sendFunnelEvent(
            PaymentSuccessShowFunnelMindboxEvent(
                destination = offers.firstOrNull()?.destination?.geoId.orEmpty(),
                totalOrdered = totalOrdered,
                totalProducts = totalProducts,
                totalVoyagers = totalVoyagers,
                totalAmount = payment.orderFinalPrice.amount
            )
        )

        // Built once and shared by the general, order-specific and hotel events, so they all
        // report the same cart totals and revenue.
        val appsflyerParams = PaymentSuccessShowFunnelAppsflyerEvent.Params(
            cartId = orderedCart.id.value,
            offersCount = totalOrdered,
            products = totalProducts,
            voyagers = totalVoyagers,
            revenue = FunnelAppsflyerRevenue(
                detailedPrice = payment.orderDetailedPrice,
                discount = payment.orderDiscount
            )
        )
        analyticsTracker.sendFunnelEvent(
            event = PaymentSuccessShowFunnelAppsflyerEvent(
                params = appsflyerParams
            )
        )
        analyticsTracker.sendFunnelEvent(
            event = PaymentSuccessShowSpecificFunnelAppsflyerEvent(
                order = payment.order,
                params = appsflyerParams
            )
        )
        (payment.order as? Order.Hotel)?.let {
            // Sent only when the first pack item's order is a hotel; the cart's offline payment
            // option picks which hotel event.
            analyticsTracker.sendFunnelEvent(
                event = createHotelPaymentEvent(
                    offlinePayment = orderedCart.offlinePaymentOption,
                    params = appsflyerParams
                )
            )
        }
        analyticsTracker.sendFunnelEvent(PaymentAllSuccessShowFunnelAppsflyerEvent)
        // One event per offer, each with that offer's own detailed price but the discount of the
        // whole order from the first pack item, so the same discount repeats on every offer event.
        offers.map { offer ->
            PaymentSuccessOfferShowFunnelAppsflyerEvent(
                offer = offer,
                revenue = FunnelAppsflyerRevenue(
                    detailedPrice = offer.detailedPrice,
                    discount = payment.orderDiscount
                )
            )
        }.forEach(analyticsTracker::sendFunnelEvent)
    }

    /**
     * The click hooks the interface requires send nothing from this source.
     */
    override fun sendCloseClickEvent() = Unit

    override fun sendOrderDetailsClickEvent(bookingUpsaleItem: BookingUpsaleItem) = Unit

    override fun sendManageOrderClickEvent(orderItem: OrderItem) = Unit

    override fun sendShareTripClickEvent(orderItem: OrderItem) = Unit

    override fun sendSearchTicketsClickEvent() = Unit

    override fun sendOrderPriceInfoClickEvent() = Unit

    /**
     * Unavailable offline payment maps to the paid event and Available to the unpaid one; the when
     * has no else branch, so any new Offline subtype needs a branch added here.
     */
    private fun createHotelPaymentEvent(
        offlinePayment: AvailablePaymentOptions.Offline,
        params: PaymentSuccessShowFunnelAppsflyerEvent.Params
    ): AbsFunnelAnalyticsEvent = when (offlinePayment) {
        is AvailablePaymentOptions.Offline.Unavailable -> PaymentHotelsSuccessPaidShowFunnelAppsflyerEvent(params)
        is AvailablePaymentOptions.Offline.Available -> PaymentHotelsSuccessUnpaidShowFunnelAppsflyerEvent(params)
    }
}
