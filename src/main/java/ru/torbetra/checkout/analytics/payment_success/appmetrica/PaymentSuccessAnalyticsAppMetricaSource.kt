/*
 * Reports payment-success screen activity to AppMetrica by building event objects from the paid
 * cart or the tapped order and handing each one to the injected tracker. Loading the screen sends
 * three events in a fixed order, and two of them share one revenue value. The tap handlers first
 * map the order to a product and send nothing when that mapping returns null. The class keeps no
 * state beyond its injected collaborators, and two interface methods send nothing at all.
 */
package ru.torbetra.checkout.analytics.payment_success.appmetrica

import javax.inject.Inject
import ru.torbetra.checkout.analytics.base.appmetrica.AppMetricaAnalyticsTracker
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaOfferMapper
import ru.torbetra.checkout.analytics.base.appmetrica.mappers.AppMetricaProductMapper
import ru.torbetra.checkout.analytics.base.appmetrica.models.AppMetricaPaymentType
import ru.torbetra.checkout.analytics.payment_success.PaymentSuccessAnalytics
import ru.torbetra.checkout.analytics.payment_success.appmetrica.base.AppMetricaRevenue
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.AllSuccessShowAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessCloseTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessManageOrderTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessOfferShowAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessSearchNewTicketTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessShareOrderTapAppMetricaEvent
import ru.torbetra.checkout.analytics.payment_success.appmetrica.events.PaymentSuccessShowAppMetricaEvent
import ru.torbetra.checkout.domain.payment_success.models.OrderedCart
import ru.torbetra.checkout.ui.payment_success.model.item.BookingUpsaleItem
import ru.torbetra.checkout.ui.payment_success.model.item.OrderItem
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class PaymentSuccessAnalyticsAppMetricaSource @Inject constructor(
    private val analyticsTracker: AppMetricaAnalyticsTracker,
    private val offerMapper: AppMetricaOfferMapper,
    private val productMapper: AppMetricaProductMapper,
) : PaymentSuccessAnalytics {

    override fun sendScreenLoadedEvent(orderedCart: OrderedCart) {
        // If the cart cannot be mapped to an offer, the method returns before any of the three
        // load events is sent.
        val paidOffer = offerMapper.mapOrderedCart(orderedCart) ?: return
        // Revenue comes only from the first order pack's detailed price. An empty pack list or a
        // missing price gives null, and that null is still passed to both events that take
        // revenue.
        val price = orderedCart.orderPackDataItems.firstOrNull()
            ?.orderDetailedPrice
            ?.let { AppMetricaRevenue(it) }
        // The page number is always 1, and the product set holds only the paid offer's product, so
        // the set always has exactly one element.
        analyticsTracker.sendAppMetricaEvent(
            PaymentSuccessShowAppMetricaEvent(
                purchaseId = orderedCart.id,
                pageNumber = 1,
                products = setOf(paidOffer.product),
                voyagers = paidOffer.voyagers,
                paymentType = AppMetricaPaymentType.create(orderedCart.offlinePaymentOption),
                revenue = price
            )
        )
        // This event and the offer-show event below go out after the show event and depend on the
        // same non-null paidOffer check.
        analyticsTracker.sendAppMetricaEvent(
            AllSuccessShowAppMetricaEvent(revenue = price)
        )
        analyticsTracker.sendAppMetricaEvent(
            PaymentSuccessOfferShowAppMetricaEvent(offer = paidOffer)
        )
    }

    /**
     * This click sends no AppMetrica event.
     */
    override fun sendOrderDetailsClickEvent(bookingUpsaleItem: BookingUpsaleItem) = Unit

    override fun sendManageOrderClickEvent(orderItem: OrderItem) {
        // When the mapper returns null for the order, the elvis operator returns from the method
        // and nothing is sent.
        val event = productMapper.mapOrder(orderItem.order)
            ?.let { PaymentSuccessManageOrderTapAppMetricaEvent(product = it) }
            ?: return
        analyticsTracker.sendAppMetricaEvent(event)
    }

    /**
     * Price-info clicks send no AppMetrica event.
     */
    override fun sendOrderPriceInfoClickEvent() = Unit

    override fun sendShareTripClickEvent(orderItem: OrderItem) {
        val event = productMapper.mapOrder(orderItem.order)
            ?.let { PaymentSuccessShareOrderTapAppMetricaEvent(product = it) }
            ?: return
        analyticsTracker.sendAppMetricaEvent(event)
    }

    override fun sendSearchTicketsClickEvent() {
        // The event is an object with no payload, so every tap sends the same event.
        analyticsTracker.sendAppMetricaEvent(PaymentSuccessSearchNewTicketTapAppMetricaEvent)
    }

    override fun sendCloseClickEvent() {
        analyticsTracker.sendAppMetricaEvent(PaymentSuccessCloseTapAppMetricaEvent)
    }
}
